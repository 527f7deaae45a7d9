/*
 * A registration time slot read from JSON, with time_type as an int and the rest as strings;
 * absent keys give 0 or "", and a null object leaves 0 and null.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class ListItemTimeScheduleModel {

    public int time_type;
    public String gh_xh;
    public String jz_date;
    public String is_yypb;

    public ListItemTimeScheduleModel() {
    }

    public ListItemTimeScheduleModel(JSONObject json) {
        if (json != null) {

            // optInt also converts a numeric string such as "2" to 2; a value that is not numeric
            // gives 0.
            this.time_type = json.optInt("time_type");
            this.gh_xh = json.optString("gh_xh");
            this.jz_date = json.optString("jz_date");
            this.is_yypb = json.optString("is_yypb");
        }


    }
}
