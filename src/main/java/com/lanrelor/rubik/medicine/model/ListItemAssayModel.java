/*
 * An assay list entry with a numeric id and a name read from JSON; getKey exposes the name as the
 * adapter's single key.
 */
package com.lanrelor.rubik.medicine.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemAssayModel implements FactoryAdapter.AdapterSingleKeyListener {
    public long id;
    public String name;

    /**
     * json must be non-null, since it is dereferenced without a check; a missing id reads as 0 and
     * a missing name as "".
     */
    public ListItemAssayModel(JSONObject json) {
        this.id = json.optLong("id");
        this.name = json.optString("name");
    }


    @Override
    public String getKey() {
        return name;
    }
}
