/*
 * Builds a list entry from JSON and uses name as its displayed key. The optional fields key,
 * class_path and is_hurry stay null when they are absent.
 */
package com.lanrelor.rubik.symptom.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemDiseaseModel implements FactoryAdapter.AdapterSingleKeyListener {
    public long id;
    public String name;
    public String key;
    public String is_hurry;
    public String classPath;

    public ListItemDiseaseModel(JSONObject json) {
        this.id = json.optLong("id");
        this.name = json.optString("name");
        if (json.has("key")) {
            this.key = json.optString("key");
        }
        // A present class_name overrides name, so {"name":"a","class_name":"b"} displays b.
        if (json.has("class_name")) {
            this.name = json.optString("class_name");
        }
        if (json.has("class_path")) {
            this.classPath = json.optString("class_path");
        }
        if (json.has("is_hurry")) {
            this.is_hurry = json.optString("is_hurry");
        }
    }

    @Override
    public String getKey() {
        return name;
    }

    /**
     * True only when is_hurry is exactly "0"; an absent field leaves null and gives false, as does
     * "1".
     */
    public boolean isHurry() {
        return "0".equals(is_hurry);
    }
}
