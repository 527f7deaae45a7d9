/*
 * Holds a settled bill with its summary fields and its charge lines as MingXi objects, all read
 * from one JSON object.
 */
package com.lanrelor.rubik.user.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.utils.ParseUtil;

public class UserFeeDetail implements Serializable {
	public String id;
	public String feeNumber;
	public String allFee;
	public ArrayList<MingXi> list;
	public String status;
	public String outTradeNo;
	public String name;
	public String cardNo;
	public String payType;
	public String payDate;
	public String selfPayId;
	public String selfPayFee;
	public String insuranceFee;

	public UserFeeDetail() {
		super();
	}

	public UserFeeDetail(JSONObject jsonObject) {
		id = jsonObject.optString("id");
		// A jiesuan_id key, when present, replaces the id value.
		if (jsonObject.has("jiesuan_id")) {
			id = jsonObject.optString("jiesuan_id");
		}
		feeNumber = jsonObject.optString("feeNumber");

		// Without a given total, sum up the fees of the detail items
		if (!jsonObject.has("allFee")) {
			double fee = 0;
			JSONArray array = jsonObject.optJSONArray("list");
			for (int i = 0; i < array.length(); i++) {
				// optDouble yields NaN for an entry without a numeric fee, which turns the whole
				// sum into NaN.
				fee += array.optJSONObject(i).optDouble("fee");

			}
			// Fees 12.5 and 3 give "15.5"; a whole sum such as 10 is written "10.0" by the
			// double-to-string conversion.
			allFee = fee + "";
		} else {
			allFee = jsonObject.optString("allFee");
		}
		// The same list array is also turned into MingXi objects, independently of how the total
		// was found.
		list = ParseUtil.parseList(new ArrayList<MingXi>(), jsonObject.optJSONArray("list"),
				MingXi.class);
		status = jsonObject.optString("status");
		outTradeNo = jsonObject.optString("outTradeNo");
		name = jsonObject.optString("name");
		cardNo = jsonObject.optString("cardNo");
		payType = jsonObject.optString("payType");
		payDate = jsonObject.optString("payDate");
		selfPayId = jsonObject.optString("selfPayId");
		selfPayFee = jsonObject.optString("selfPayFee");
		insuranceFee = jsonObject.optString("insuranceFee");
	}

}
