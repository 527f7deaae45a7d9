/*
 * Builds a disease list row from one JSON object; getKey returns the display name, not the key
 * field.
 */
package com.lanrelor.rubik.disease.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemDiseaseModel implements FactoryAdapter.AdapterSingleKeyListener{
    public long id;
    public String name;
    public String key;
    public String classPath;
    public String is_hurry;

    public ListItemDiseaseModel(JSONObject result) {
        id = result.optLong("id");
        name = result.optString("name");

        // The optional fields stay null when absent, unlike name, which takes optString's
        // empty-string default.
        if (result.has("key"))
        key = result.optString("key");

        if (result.has("class_name"))
            name = result.optString("class_name");

        if (result.has("class_path"))
        classPath = result.optString("class_path");

        if (result.has("is_hurry"))
        is_hurry = result.optString("is_hurry");
    }

    @Override
    public String getKey() {
        return name;
    }

    /**
     * True only when is_hurry is exactly the string "0"; an absent field leaves it null, which
     * gives false.
     */
    public boolean isHurry(){
        return "0".equals(is_hurry);
    }
}
