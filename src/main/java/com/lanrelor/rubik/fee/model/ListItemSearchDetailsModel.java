/*
 * Holds one charge line of a fee detail list, built from a JSON object. ItemPrice, TotalMoeny,
 * SelfPayTotal and InsurePayTotal each go through an empty check and formateRate, becoming "0.00"
 * when missing or empty. The code, name, unit, quantity and SelfPayRatio are copied as raw
 * strings. A null JSON object leaves every field null.
 */
package com.lanrelor.rubik.fee.model;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class ListItemSearchDetailsModel implements Serializable {
    private static final long serialVersionUID = -6276562871980823705L;

    public String ChargeCode;//项目编码
    public String ChargeName;//项目名称
    public String ItemName;//药品或物品名称

    public String ItemUnit;//单位

    public String ItemPrice;//单价

    public String ItemTotal;//数量

    public String TotalMoeny;//总额

    public String SelfPayTotal;//自费金额
    public String InsurePayTotal;//医保金额

    public String SelfPayRatio;//自付比

    public ListItemSearchDetailsModel() {
    }

    public ListItemSearchDetailsModel(JSONObject json) {
        if (json != null) {
            this.ChargeCode = json.optString("ChargeCode");
            this.ChargeName = json.optString("ChargeName");
            this.ItemName = json.optString("ItemName");
            this.ItemUnit = json.optString("ItemUnit");

            if (!TextUtils.isEmpty(json.optString("ItemPrice"))) {
                this.ItemPrice = formateRate(json.optString("ItemPrice"));
            } else {
                this.ItemPrice = "0.00";
            }
            // ItemTotal is copied as-is and not passed to formateRate, so a quantity like "3.456"
            // keeps all its digits; SelfPayRatio is handled the same way.
            this.ItemTotal = json.optString("ItemTotal");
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
            this.SelfPayRatio = json.optString("SelfPayRatio");
        }
    }

    /**
     * Keeps the text up to and including the first dot, then takes the two characters after it,
     * appending a "0" when only one follows: "7.1" yields "7.10" and "7.129" yields "7.12",
     * truncated rather than rounded.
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
