/*
 * Builds one registration record from a JSON object that can arrive in several key spellings. The
 * constructor reads each field once. Where two or three spellings exist, it checks for them with
 * has() and lets the one present decide, and it normalises the fee text to two decimals. All
 * fields are strings, and the object is Serializable, so it can be passed whole between screens.
 */
package com.lanrelor.rubik.registration.model;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class DayRegisterDetailModel implements Serializable {

    public String  ampm;       //上午下午

    public String  visitTimeSlot;

    public String  payStatus;         //状态

    public String  chargeAll;     //挂号费金额

    public String  patSex;        //患者性别

    public String  orderNum;       //顺序号

    public String  clinicName;      //诊疗科室名称

    public String  checkDate;

    public String  checkTime;    //就诊时间

    public String  id;        //挂号记录唯一Id

    public String  clinicDate;      //门诊时间

    public String  clinicTime;      //就诊时间

    public String  timeDesc;      //就诊时段描述

    public String  patientId;     //患者Id

    public String  name;      //姓名

    public String  treadCard;     //就诊卡号

    public String  idCard;       //身份证号

    public String  phone;     //联系电话

    public String  deptName;      //科室名称

    public String  doctorName;     //医生

    public String  fee;       //费用

    public String  status;      //状态

    public String  isAbleDelete;      //是否可以撤销

    public String  visitNo;     //门诊

    public String  sequenceNo; //顺序号

    public String  serialNo;   //流水号


    /**
     * A null json leaves every field null, fee included. Otherwise absent keys read as empty
     * strings through optString.
     */
    public DayRegisterDetailModel(JSONObject json) {
        if (json != null) {

            this.ampm = json.optString("ampm");
            this.visitTimeSlot = json.optString("qhmm");
            this.payStatus = json.optString("payStatus");
            this.chargeAll = json.optString("chargeAll");
            this.patSex = json.optString("patSex");
            this.orderNum = json.optString("orderNum");
            this.clinicName = json.optString("clinicName");
            this.checkDate = json.optString("checkDT");
            this.checkTime = json.optString("checkTime");
            this.id = json.optString("id");
            // snake_case wins when present; otherwise the alternative key is read even if it is
            // also absent, giving an empty string.
            if(json.has("clinic_date"))
                this.clinicDate = json.optString("clinic_date");
            else
                this.clinicDate = json.optString("date");
            if(json.has("clinic_time"))
                this.clinicTime = json.optString("clinic_time");
            else
                this.clinicTime = json.optString("visit_time_desc");

            if(json.has("time_desc"))
                this.timeDesc = json.optString("time_desc");
            else
                this.timeDesc = json.optString("pre_time_type");

            this.patientId = json.optString("patient_id");
            this.name = json.optString("name");
            this.treadCard = json.optString("tread_card");
            this.idCard = json.optString("id_card");

            // These checks run after the snake_case reads, so when both spellings are sent the
            // camelCase value replaces the earlier one.
            if(json.has("patName"))
                this.name = json.optString("patName");
            if(json.has("idCard"))
                this.idCard = json.optString("idCard");

            this.phone = json.optString("phone");
            if(json.has("telephoneNo"))
                this.phone = json.optString("telephoneNo");

            this.deptName = json.optString("dept_name");
            // Checked in the order doctor_name, doctorName, doct_name, and the first key present
            // wins.
            if(json.has("doctor_name"))
                this.doctorName = json.optString("doctor_name");
            else if(json.has("doctorName"))
                this.doctorName = json.optString("doctorName");
            else
                this.doctorName = json.optString("doct_name");

            // The fee text is read twice, once to test for emptiness and once to format it; a
            // value with no dot, such as 12, is kept as sent.
            if(!TextUtils.isEmpty(json.optString("fee"))) {
                String fee_a = json.optString("fee");
                // 保留两位小数
                if (fee_a.indexOf(".") != -1) {
                    // integerPart keeps the dot. For 12.5, integerPart is "12." and decimalPart
                    // "5", padded to "50", giving "12.50". For 3.456 the extra digits are cut, not
                    // rounded, giving "3.45".
                    String integerPart = fee_a.substring(0, fee_a.indexOf(".") + 1);
                    String decimalPart = fee_a.replace(integerPart, "");
                    fee_a = integerPart + (decimalPart.length() < 2 ? decimalPart + "0" : decimalPart).substring(0, 2);
                }
                this.fee = fee_a;
            }
            else
                this.fee = "0.00";
            this.status = json.optString("status");
            this.isAbleDelete = json.optString("is_able_delete");
            // Same override rule as above: the camelCase key replaces is_able_delete when present.
            if(json.has("isAbleDelete"))
                this.isAbleDelete = json.optString("isAbleDelete");
            this.visitNo = json.optString("visit_no");
            this.sequenceNo = json.optString("sequence_no");
            this.serialNo = json.optString("serial_no");

        }
    }
}
