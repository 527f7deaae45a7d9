/*
 * Builds a building entry from JSON; a missing buildId gives 0 and a missing buildName gives an
 * empty string.
 */
package com.lanrelor.rubik.location.model;

import org.json.JSONObject;

public class Building {
    public long id;
    public String name;

    public Building(JSONObject jsonObject) {
        id = jsonObject.optLong("buildId");
        name = jsonObject.optString("buildName");
    }
}
