/*
 * Builds a list entry from a JSON object's id and name, and exposes the name as the key that
 * single-key list rows show.
 */
package com.lanrelor.rubik.symptom.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemBodyModel implements FactoryAdapter.AdapterSingleKeyListener {
    public long id;
    public String name;

    public ListItemBodyModel(JSONObject json) {
        this.id = json.optLong("id");
        this.name = json.optString("name");
    }

    @Override
    public String getKey() {
        return name;
    }
}
