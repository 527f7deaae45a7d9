/*
 * Builds a list row from one JSON object; missing fields fall back to org.json defaults, 0 for id
 * and an empty string for name.
 */
package com.lanrelor.rubik.disease.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemBodyModel implements FactoryAdapter.AdapterSingleKeyListener {

    public long id;
    public String name;

    public ListItemBodyModel(JSONObject result) {
        id = result.optLong("id");
        name = result.optString("name");
    }

    @Override
    public String getKey() {
        return name;
    }
}
