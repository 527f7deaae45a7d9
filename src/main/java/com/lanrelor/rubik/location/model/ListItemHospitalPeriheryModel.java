/*
 * One nearby-place row parsed from JSON with the org.json opt getters: a missing key gives 0 for
 * id and distance, an empty string for text, and NaN for latitude and longitude.
 */
package com.lanrelor.rubik.location.model;

import org.json.JSONObject;

public class ListItemHospitalPeriheryModel {
    public long id;
    public String name;
    public String address;
    public String phone;
    public double latitude;
    public double longitude;

    /**
     * Read with optInt, so a fractional JSON value is truncated.
     */
    public int distance;

    public ListItemHospitalPeriheryModel(JSONObject j) {
        id = j.optLong("id");
        name = j.optString("name");
        address = j.optString("address");
        phone = j.optString("phone");
        latitude = j.optDouble("latitude");
        longitude = j.optDouble("longitude");
        distance = j.optInt("distance");
    }
}
