/*
 * Holds the fields of a WeChat Pay request, read from a JSONObject whose key names differ in two
 * places: "pack" fills wx_package and "paySign" fills sign.
 */
package com.lanrelor.pay.model;

import org.json.JSONObject;

/**
 * 微信支付对象
 */
public class WXPayModel {

    public String prepayid;
    public String timestamp;
    public String appid;
    public String wx_package;
    public String noncestr;
    public String partnerid;
    public String sign;

    public WXPayModel() {
    }

    /**
     * optString gives an empty string for a missing key, so each field is a non-null string after
     * this constructor, even when the reply lacks that key.
     */
    public WXPayModel(JSONObject obj) {
        this.prepayid = obj.optString("prepayid");
        this.timestamp = obj.optString("timestamp");
        this.appid = obj.optString("appid");
        this.wx_package = obj.optString("pack");
        this.noncestr = obj.optString("noncestr");
        this.partnerid = obj.optString("partnerid");
        this.sign = obj.optString("paySign");
    }

}
