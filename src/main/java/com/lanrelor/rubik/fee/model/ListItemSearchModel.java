/*
 * Holds one summarized charge category of a fee list, built from a JSON object. RecordID,
 * ChargeCode and ChargeName are copied as given. The three money fields are brought to two decimal
 * places by formateRate, or set to "0.00" when absent or empty. A null JSON object leaves all
 * fields null.
 */
package com.lanrelor.rubik.fee.model;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class ListItemSearchModel implements Serializable {
    /**
     * Same value as in ListItemSearchDetailsModel; Java serialization also checks the class name,
     * so the two classes do not clash.
     */
    private static final long serialVersionUID = -6276562871980823705L;

    public String RecordID;//编号
    public String ChargeCode;//项目编码
    public String ChargeName;//项目名称
    public String TotalMoeny;//总额
    public String SelfPayTotal;//自费金额
    public String InsurePayTotal;//医保金额

    public ListItemSearchModel() {
    }

    public ListItemSearchModel(JSONObject json) {
        if (json != null) {
            this.RecordID = json.optString("RecordID");
            this.ChargeCode = json.optString("ChargeCode");
            this.ChargeName = json.optString("ChargeName");

            if (!TextUtils.isEmpty(json.optString("TotalMoeny"))) {
                this.TotalMoeny = formateRate(json.optString("TotalMoeny"));
            } else {
                this.TotalMoeny = "0.00";
            }
            if (!TextUtils.isEmpty(json.optString("SelfPayTotal"))) {
                this.SelfPayTotal = formateRate(json.optString("SelfPayTotal"));
            } else {
                this.SelfPayTotal = "0.00";
            }
            if (!TextUtils.isEmpty(json.optString("InsurePayTotal"))) {
                this.InsurePayTotal = formateRate(json.optString("InsurePayTotal"));
            } else {
                this.InsurePayTotal = "0.00";
            }
        }

    }

    /**
     * Example: "100.5" gives dianAfter "100." and afterData "5", which is padded to "50",
     * returning "100.50"; a value without a dot passes through untouched.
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
