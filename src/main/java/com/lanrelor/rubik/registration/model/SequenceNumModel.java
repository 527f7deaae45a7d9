/*
 * Holds one queue-number entry: clinic name, doctor name and current number, read from a JSON
 * object for the queue list rows.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class SequenceNumModel {

    //科室名称
    public String clinicName;

    //医生名称
    public String doctorName;

    //当前取号号码
    public String queueNo;

    public SequenceNumModel(JSONObject json) {
        // A null json leaves all three fields null; absent keys become empty strings.
        if (json != null) {
            this.clinicName = json.optString("clinicName");
            this.doctorName = json.optString("doctorName");
            this.queueNo = json.optString("dqjh");
        }
    }
}
