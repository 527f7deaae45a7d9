/*
 * One time slot of a day's registration numbers, holding its source and clinic time as strings
 * read from JSON; a null object leaves both null.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

/**
 * 号源时段
 */
public class ListItemRegisterDaySchduleNoModel {

    public String source;
    public String clinic_time;

    public ListItemRegisterDaySchduleNoModel(JSONObject json) {

        if (json != null) {
            //号源来源
            this.source = json.optString("source");
            //时段
            this.clinic_time = json.optString("clinic_time");
        }
    }
}
