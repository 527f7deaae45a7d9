/*
 * The outcome of a registration request: an int id and the registration serial number reg_id, both
 * read from JSON; a null object leaves 0 and null.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class RegisterResult {

    public int id;//唯一编号
    public String reg_id;//挂号成功返回挂号流水号

    public RegisterResult() {
    }

    public RegisterResult(JSONObject json) {
        if (json != null) {
            this.id = json.optInt("id");
            this.reg_id = json.optString("reg_id");
        }
    }
}
