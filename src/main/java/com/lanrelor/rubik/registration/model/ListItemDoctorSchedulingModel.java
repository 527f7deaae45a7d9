/*
 * One clinic schedule entry for a doctor, read from a JSON object that must be non-null; string
 * fields default to "" and available_flag to 0 when absent.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class ListItemDoctorSchedulingModel {

    public String clinic_date;
    public String day_of_week;
    public String clinic_label;
    public int available_ﬂag;
    public String clinic_type;
    public String time_desc;

    public ListItemDoctorSchedulingModel(JSONObject json) {
        this.clinic_date = json.optString("clinic_date");
        this.day_of_week = json.optString("day_of_week");
        this.clinic_label = json.optString("clinic_label");
        this.clinic_type = json.optString("clinic_type");
        this.time_desc = json.optString("time_desc");
        // The key, like the field name, spells "fl" with the single ligature character U+FB02, so
        // JSON using plain "f" and "l" would not match and would yield 0.
        this.available_ﬂag = json.optInt("available_\ufb02ag");
    }
}
