/*
 * Builds a department list item from a JSON object and exposes its display name as the adapter
 * key.
 */
package com.lanrelor.rubik.doctor.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemDepartModel implements FactoryAdapter.AdapterSingleKeyListener {
    public long id;
    public String name;

    public ListItemDepartModel(JSONObject object) {
        id = object.optLong("id");
        name = object.optString("name");
        // A present class_name overrides name, so {"name":"A","class_name":"B"} yields the name B.
        if (object.has("class_name")) {
            name = object.optString("class_name");
        }
    }

    @Override
    public String getKey() {
        return name;
    }


}
