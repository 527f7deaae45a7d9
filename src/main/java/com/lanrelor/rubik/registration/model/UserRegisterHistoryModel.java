/*
 * One entry of a user's registration history, with every value held as a String read from a JSON
 * object. Several fields use keys under other names: date from "clinic_date", time from
 * "clinic_time" and fee from "clinic_fee". A null object leaves every field null, and absent keys
 * give "".
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class UserRegisterHistoryModel {
    public String id;//唯一编号
    public String dept_name;//在院排队科室
    public String doct_name;//在院排队医生，可为空
    public String date;//就诊日期
    public String time;//1.上、中、下，2.时间段描述
    public String week;//就诊星期
    public String name;//姓名
    public String id_card;//证件号码
    public String phone;//手机号码
    public String fee;//就诊费用
    public String source;//来源
    public String reg_id;//就诊唯一号
    /**
     * Kept as the raw text from the JSON; no mapping to the listed states happens in this class.
     */
    public String status;//预约状态 预约挂号-待支付，待退费，已停诊，已挂号，已过期，已取消，支付失败-待退费，支付超时，支付取消，已退费
    public String is_able_delete;//是否可删除预约记录（0：不可以 1：可以）
    /**
     * Read from "pre_time_type" as a string, unlike time_type in ListItemTimeScheduleModel, which
     * is parsed as an int.
     */
    public String pre_time_type;


    public UserRegisterHistoryModel(JSONObject json) {

        if (json != null) {
            //唯一编号
            this.id = json.optString("id");
            //在院排队科室
            this.dept_name = json.optString("dept_name");
            //在院排队医生，可为空
            this.doct_name = json.optString("doct_name");
            //就诊日期

            this.date = json.optString("clinic_date");
            //1.上、中、下，2.时间段描述
            this.time = json.optString("clinic_time");

            //证件号码
            this.id_card = json.optString("id_card");
            //姓名
            this.name = json.optString("name");

            //就诊唯一号
            this.reg_id = json.optString("reg_id");

            // 就诊费用
            this.fee = json.optString("clinic_fee");
            //诊联系手机号码
            this.phone = json.optString("phone");
            //源来源
            this.source = json.optString("source");
            //预约状态 预约挂号-待支付，待退费，已停诊，已挂号，已过期，已取消，支付失败-待退费，支付超时，支付取消，已退费
            this.status = json.optString("status");
            //是否可删除预约记录（0：不可以 1：可以）
            this.is_able_delete = json.optString("is_able_delete");
            //时段
            this.pre_time_type = json.optString("pre_time_type");
        }
    }

}
