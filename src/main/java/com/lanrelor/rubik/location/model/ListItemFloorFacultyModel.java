/*
 * List row that is either a group header (type 0) or a faculty entry (type 1); getType exposes
 * that type to the list that displays it.
 */
package com.lanrelor.rubik.location.model;

import org.json.JSONObject;

import zj.health.patient.model.MultiTypeViewTypeListener;

public class ListItemFloorFacultyModel implements MultiTypeViewTypeListener {

    public int type;
    public String name;
    public String floor;

    public ListItemFloorFacultyModel() {

    }

    /**
     * Keys are tested in order and build_name wins. For example,
     * {"floor":"3F","faculty_name":"ENT"} gives type 1 named ENT, and {"floor":"3F"} gives type 0
     * named 3F. With none of the keys, type stays 0 and name stays null; floor is never set here.
     */
    public ListItemFloorFacultyModel(JSONObject j) {
        if (j.has("build_name")) {
            type = 0;
            name = j.optString("build_name");
        } else if (j.has("floor") && j.has("faculty_name")) {
            name = j.optString("faculty_name");
            type = 1;
        } else if (j.has("floor")) {
            type = 0;
            name = j.optString("floor");
        } else if (j.has("faculty_name")) {
            type = 1;
            name = j.optString("faculty_name");
        }
    }

    @Override
    public int getType() {
        return type;
    }
}
