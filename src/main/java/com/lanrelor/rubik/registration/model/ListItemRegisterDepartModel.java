/*
 * Holds one department for registration, its name, id and location, read from a JSON object; a
 * null json leaves all three null.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class ListItemRegisterDepartModel {

    public String clinicName; //科室名称

    public String clinicId;  //科室编号

    public String address;  //位置



    public ListItemRegisterDepartModel(JSONObject json) {
        if (json != null) {
            this.clinicName = json.optString("clinicName");
            this.clinicId = json.optString("clinicId");
            this.address = json.optString("address");
        }
    }
}
