/*
 * A first-aid item that also keeps the "content" field from the same JSON object.
 */
package com.lanrelor.rubik.healthpedia.model;

import org.json.JSONObject;

public class FristAidDetailModel extends ListItemFristAid {

    public String content;

    public FristAidDetailModel(JSONObject obj) {
        super(obj);
        content = obj.optString("content");
    }
}
