/*
 * A list item with a name and a floor for a multi-type list; getType always returns 0, giving
 * every instance the same view type.
 */
package com.lanrelor.rubik.location.model;

import org.json.JSONObject;

import zj.health.patient.model.MultiTypeViewTypeListener;

public class ListItemFloorFacultyModel2 implements MultiTypeViewTypeListener{
    public String name;
    public String floor;

    public ListItemFloorFacultyModel2() {
    }

    public ListItemFloorFacultyModel2(JSONObject json) {
    }

    @Override
    public int getType() {
        return 0;
    }
}
