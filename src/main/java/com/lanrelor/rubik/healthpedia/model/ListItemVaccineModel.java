/*
 * Builds a vaccine list entry from a JSON object's "id", "name" and "date"; only the name serves
 * as the adapter key, and the date is carried along.
 */
package com.lanrelor.rubik.healthpedia.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemVaccineModel implements FactoryAdapter.AdapterSingleKeyListener {

    public long id;
    public String name;
    public String date;

    public ListItemVaccineModel(JSONObject obj) {
        id = obj.optLong("id");
        name = obj.optString("name");
        date = obj.optString("date");
    }

    @Override
    public String getKey() {
        return name;
    }
}
