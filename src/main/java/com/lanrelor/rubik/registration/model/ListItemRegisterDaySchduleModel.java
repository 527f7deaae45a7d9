/*
 * Holds one day-schedule slot for a doctor, read from a JSON object. It covers department, doctor,
 * the fee parts, remaining count, time description, stop flag and clinic type. The total charge is
 * normalised to two decimals the same way as the fee in DayRegisterDetailModel.
 */
package com.lanrelor.rubik.registration.model;

import android.text.TextUtils;

import org.json.JSONObject;

public class ListItemRegisterDaySchduleModel {
    public String scheduleId;          //排班Id

    public String deptCode;             //科室code

    public String deptName;              //科室名称

    public String doctorNo;              //医生code

    public String doctor;       //医生

    public String chargeRegister;      //挂号费

    public String chargeTreatment;      //诊察费

    public String chargeRegisterAll;      //总金额

    public String clinicDate;  //挂号时间

    public String remain;          //余号数量

    public String timeDesc;      //挂号时间

    public String stopFlag;       //是否停诊

    public String clinicType;       //挂号级别


    public ListItemRegisterDaySchduleModel(JSONObject json) {
        if (json != null) {
            this.scheduleId = json.optString("schedule_id");
            this.deptCode = json.optString("dept_code");
            this.deptName = json.optString("dept_name");
            this.doctorNo = json.optString("doctor_no");
            this.doctor = json.optString("doctor");
            this.chargeRegister = json.optString("charge_register");

            this.chargeTreatment = json.optString("charge_treatment");

            // Only the total is formatted; the register and treatment charges above are kept as
            // sent.
            if(!TextUtils.isEmpty(json.optString("charge_register_all"))) {
                String fee_a = json.optString("charge_register_all");
                // 保留两位小数
                if (fee_a.indexOf(".") != -1) {
                    // For 8.5 the result is "8.50"; for 8.567 it is "8.56", since digits past two
                    // are cut, not rounded. A value without a dot, such as 8, stays "8".
                    String integerPart = fee_a.substring(0, fee_a.indexOf(".") + 1);
                    String decimalPart = fee_a.replace(integerPart, "");
                    fee_a = integerPart + (decimalPart.length() < 2 ? decimalPart + "0" : decimalPart).substring(0, 2);
                }
                this.chargeRegisterAll = fee_a;
            }
            else
                this.chargeRegisterAll = "0.00";

            this.clinicDate = json.optString("clinic_date");
            this.remain = json.optString("remain");
            this.timeDesc = json.optString("time_desc");
            // JSON key lookups are case-sensitive, so only the exact key stop_Flag, with capital
            // F, fills this field.
            this.stopFlag = json.optString("stop_Flag");
            this.clinicType = json.optString("clinic_type");
        }
    }
}
