/*
 * Holds hospital details read from a JSON object with the org.json opt getters, so an absent key
 * gives 0 for id and an empty string for every text field.
 */
package com.lanrelor.rubik.location.model;

import org.json.JSONObject;

public class HospitalDetail {

    public long id;
    public String name;
    public String address;
    public String description;
    public String level;
    public String specialty;
    public String webSite;
    public String tel;
    /**
     * Coordinates are kept as the strings received, so callers must parse them before doing any
     * arithmetic.
     */
    public String longitude;
    public String latitude;
    public String traffic;

    /**
     * j must be non-null; every field is read by the key spelled like the field.
     */
    public HospitalDetail(JSONObject j) {
        id = j.optLong("id");
        name = j.optString("name");
        address = j.optString("address");
        description = j.optString("description");
        level = j.optString("level");
        specialty = j.optString("specialty");
        webSite = j.optString("webSite");
        tel = j.optString("tel");
        longitude = j.optString("longitude");
        latitude = j.optString("latitude");
        traffic = j.optString("traffic");
    }

}
