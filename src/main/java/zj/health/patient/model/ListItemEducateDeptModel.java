/*
 * Department entry read from JSON, with the name from "dept_name" and the id from "id"; a null
 * object leaves both at their defaults.
 */
package zj.health.patient.model;

import org.json.JSONObject;

public class ListItemEducateDeptModel {
    public String dept_name;
    public int dept_id;

    public ListItemEducateDeptModel(JSONObject json) {
        if(json != null) {
            dept_name = json.optString("dept_name");
            dept_id = json.optInt("id");
        }

    }
}
