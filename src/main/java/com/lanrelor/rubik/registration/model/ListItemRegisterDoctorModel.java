/*
 * A doctor entry for registration, read from JSON whose keys are camelCase while the fields are
 * snake_case, so each key is spelled out in the constructor. A null object leaves every field
 * null, and absent keys give "".
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class ListItemRegisterDoctorModel {

    public String doctor_id;
    public String doctor_name;
    public String doctor_position;
    public String doctor_photo;
    public String doctor_desc;
    /**
     * Filled from the "clinicName" key, and dept_id below from "clinicId", so a change to the
     * server's clinic keys must be reflected here.
     */
    public String dept_name;
    public String dept_id;

    public ListItemRegisterDoctorModel(JSONObject json) {

        if (json != null) {
            //医生id
            this.doctor_id = json.optString("doctorId");
            //医生姓名
            this.doctor_name = json.optString("doctorName");
            //医生职称
            this.doctor_position = json.optString("doctorPosition");
            //医生图片
            this.doctor_photo = json.optString("doctorPhoto");
            //医生简介
            this.doctor_desc = json.optString("doctorDesc");
            //所在科室名称
            this.dept_name = json.optString("clinicName");
            //所在科室id
            this.dept_id = json.optString("clinicId");
        }
    }
}
