/*
 * Holds one doctor under a department for day registration: department code and name, doctor code
 * and doctor name, read from snake_case JSON keys.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class ListItemRegisterDayDoctorModel {
    public String deptCode;   //科室code
    public String deptName;   //科室名称
    public String doctorNo;   //医生code
    public String doctor;     //医生名称


    public ListItemRegisterDayDoctorModel(JSONObject json) {
        // A null json leaves all four fields null, not empty.
        if (json != null) {
            this.deptCode = json.optString("dept_code");
            this.deptName = json.optString("dept_name");
            this.doctorNo = json.optString("doctor_no");
            this.doctor = json.optString("doctor");
        }
    }
}
