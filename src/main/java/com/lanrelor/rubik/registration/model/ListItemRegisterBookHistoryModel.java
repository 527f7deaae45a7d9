/*
 * Holds one entry of the user's booking history, read from a JSON object. Its string and integer
 * fields cover the clinic, doctor, date, status and the delete, number-taking and refund flags.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class ListItemRegisterBookHistoryModel {

    public String from;

    public String position;

    public String isAbleDelete;    //是否可以删除

    public String isAbleQuhao;  //是否可以取号

    public int type; //挂号类型

    public int id;    //id

    public String branchCode;    //院区

    public String clinicName;    //科室

    public String status;    //订单状态

    public String doctorName;    //医生

    public String checkDate;    //看诊日期

    public String ampm;    //上下午

    public String name;    //用户名

    public String isPayRefound;    //是否退款

    /**
     * There is no null check here, so a null json throws NullPointerException. optInt yields 0
     * when type or id is missing or not numeric.
     */
    public ListItemRegisterBookHistoryModel(JSONObject json) {
        this.type = json.optInt("type");
        this.id = json.optInt("id");
        // The branch code is read from the fydm key.
        this.branchCode = json.optString("fydm");
        this.clinicName = json.optString("clinicName");
        this.doctorName = json.optString("doctorName");
        this.checkDate = json.optString("checkDT");
        this.ampm = json.optString("ampm");
        this.name = json.optString("name");
        this.from = json.optString("from");
        this.status = json.optString("status");
        this.position = json.optString("position");
        this.isAbleDelete = json.optString("is_able_delete");
        this.isAbleQuhao  =json.optString("is_able_quhao");
        this.isPayRefound = json.optString("isPayRefound");
    }
}
