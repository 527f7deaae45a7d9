/*
 * Holds a user's registration detail read from a JSON object. Every field is a string, and the
 * class is Serializable, so it can travel whole between screens. Only the doctor name is adjusted;
 * every other value is kept as sent.
 */
package com.lanrelor.rubik.registration.model;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class UserRegisterDetailModel implements Serializable {
    public String ampm;

    public String cardNo;

    public String chargeAll;

    public String checkDate;

    public String checkTime;

    public String clinicName;

    public String doctorName;

    public String fee;

    public String id;

    public String idCard;

    public String isOverdue;

    public String name;

    public String orderNum;

    public String outTradeNo;

    public String patSex;

    public String phone;

    public String registerId;

    public String status;

    public String timeSlot;

    public String type;

    public String isAbleDelete;

    public String isAbleQuhao;

    public String isPayRefound;

    /**
     * A null json leaves every field null, doctorName included; otherwise absent keys become empty
     * strings.
     */
    public UserRegisterDetailModel(JSONObject json) {
        if (json != null) {
            this.id = json.optString("id");
            this.name = json.optString("name");
            this.patSex = json.optString("patSex");
            this.idCard = json.optString("idCard");
            this.cardNo = json.optString("cardNo");
            this.checkDate = json.optString("checkDT");
            this.checkTime = json.optString("checkTime");
            this.ampm = json.optString("ampm");
            this.clinicName = json.optString("clinicName");
            this.doctorName = json.optString("doctorName");
            // An absent or empty doctor name becomes the single character *, so after a non-null
            // json doctorName is never empty.
            if (TextUtils.isEmpty(this.doctorName)) {
                this.doctorName  = "*";
            }
            // timeSlot and registerId come from the qhmm and ghid keys. fee below, unlike in
            // DayRegisterDetailModel, keeps the server text with no two-decimal formatting.
            this.timeSlot = json.optString("qhmm");
            this.registerId = json.optString("ghid");
            this.fee = json.optString("fee");
            this.chargeAll = json.optString("chargeAll");
            this.phone = json.optString("phone");
            this.status = json.optString("status");
            this.isAbleDelete = json.optString("is_able_delete");
            this.isAbleQuhao = json.optString("is_able_quhao");
            this.orderNum = json.optString("orderNum");
            this.isOverdue = json.optString("isOverdue");
            this.isPayRefound = json.optString("isPayRefound");
            this.outTradeNo = json.optString("outTradeNo");
            this.type = json.optString("type");
        }
    }
}
