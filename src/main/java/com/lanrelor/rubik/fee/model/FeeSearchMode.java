/*
 * Holds one hospital-stay fee summary read from a JSON object, keeping every value as a String.
 * The JSON constructor copies the text fields unchanged. TotalCost goes through formateRate, or
 * becomes "0.00" when the key is missing or empty. A null JSON object leaves all fields null.
 */
package com.lanrelor.rubik.fee.model;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class FeeSearchMode implements Serializable {
    private static final long serialVersionUID = 3150421090824280571L;
    public String InRecordID;//就诊唯一号
    public String InHospitalDT;//就诊日期
    public String InPatientID;//就诊卡号
    public String PatName;//姓名
    public String InDeptName;//病区
    public String TotalCost;//总金额

    public FeeSearchMode() {
    }

    public FeeSearchMode(JSONObject json) {
        if (json != null) {
            this.InRecordID = json.optString("InRecordID");
            this.InHospitalDT = json.optString("InHospitalDT");
            this.InPatientID = json.optString("InPatientID");
            this.PatName = json.optString("PatName");
            this.InDeptName = json.optString("InDeptName");
            // optString returns "" for an absent key, so a missing TotalCost takes the "0.00"
            // branch and never reaches formateRate.
            if (!TextUtils.isEmpty(json.optString("TotalCost"))) {
                this.TotalCost = formateRate(json.optString("TotalCost"));
            } else {
                this.TotalCost = "0.00";
            }

        }

    }

    /**
     * Cuts or pads the part after the first dot to exactly two digits, without rounding: "12.5"
     * becomes "12.50", "12.345" becomes "12.34", and a string with no dot such as "12" is returned
     * unchanged.
     */
    private String formateRate(String rateStr) {

        if (rateStr.indexOf(".") != -1) {
            String dianAfter = rateStr.substring(0, rateStr.indexOf(".") + 1);
            String afterData = rateStr.replace(dianAfter, "");
            if (afterData.length() < 2) {
                afterData = afterData + "0";
            }
            rateStr = dianAfter + afterData.substring(0, 2);
        }
        return rateStr;
    }

}
