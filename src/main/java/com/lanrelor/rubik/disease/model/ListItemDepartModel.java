/*
 * Builds a department list row from one JSON object, reading id and name with org.json defaults
 * when absent.
 */
package com.lanrelor.rubik.disease.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemDepartModel implements FactoryAdapter.AdapterSingleKeyListener {

    public long id;
    public String name;

    public ListItemDepartModel(JSONObject result) {
        id = result.optLong("id");
        name = result.optString("name");

        // class_name overrides name when present, so getKey shows it; for example
        // {"name":"A","class_name":"B"} yields "B".
        if (result.has("class_name"))
            name = result.optString("class_name");
    }

    @Override
    public String getKey() {
        return name;
    }
}
