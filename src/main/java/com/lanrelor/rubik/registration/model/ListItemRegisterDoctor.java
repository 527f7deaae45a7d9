/*
 * A doctor's name and title read from a JSON object, which must be non-null; absent keys give
 * empty strings.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class ListItemRegisterDoctor {

    public String doctor_name;
    public String doctor_title;

    public ListItemRegisterDoctor(JSONObject json) {

        this.doctor_name = json.optString("doctor_name");
        this.doctor_title = json.optString("doctor_title");
    }
}
