/*
 * Carries one payment record, built either from a JSON object or from a Parcel so it can be passed
 * between Android components. writeToParcel and the Parcel constructor form a pair that must
 * handle the same eleven fields in the same order.
 */
package com.lanrelor.rubik.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class UserFee implements Parcelable {
	public String id;
	public String name;
	public String phone;
	public String cardNo;
	public String number;
	public String allFee;
	public String payDate;
	public String tradeNo;
	public String payType;
	public String payTime;
	public String type;// "1": 医保

	public UserFee() {
		super();
	}

	public UserFee(JSONObject jsonObject) {
		super();
		this.name = jsonObject.optString("name");
		this.phone = jsonObject.optString("phone");
		this.cardNo = jsonObject.optString("cardNo");
		this.number = jsonObject.optString("number");
		this.allFee = jsonObject.optString("allFee");
		this.tradeNo = jsonObject.optString("tradeNo");
		this.payType = jsonObject.optString("payType");
		this.payTime = jsonObject.optString("payTime");
		this.type = jsonObject.optString("type");
		// A date_id key, when present, takes precedence over id.
		if (jsonObject.has("date_id")) {
			this.id = jsonObject.optString("date_id");
		} else {
			this.id = jsonObject.optString("id");
		}

		// Likewise kaidan_rq, when present, is preferred over payDate.
		if (jsonObject.has("kaidan_rq")) {
			this.payDate = jsonObject.optString("kaidan_rq");
		} else {
			this.payDate = jsonObject.optString("payDate");
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Parcel strings carry no names, so this write order must match the read order in
		// UserFee(Parcel); a new field has to be added at the same position in both.
		out.writeString(id);
		out.writeString(name);
		out.writeString(phone);
		out.writeString(cardNo);
		out.writeString(number);
		out.writeString(allFee);
		out.writeString(payDate);
		out.writeString(tradeNo);
		out.writeString(payType);
		out.writeString(payTime);
		out.writeString(type);
	}

	/**
	 * Android uses this creator to rebuild UserFee objects and arrays from a Parcel.
	 */
	public static final Parcelable.Creator<UserFee> CREATOR = new Parcelable.Creator<UserFee>() {
		public UserFee createFromParcel(Parcel in) {
			return new UserFee(in);
		}

		public UserFee[] newArray(int size) {
			return new UserFee[size];
		}
	};

	public UserFee(Parcel in) {
		id = in.readString();
		name = in.readString();
		phone = in.readString();
		cardNo = in.readString();
		number = in.readString();
		allFee = in.readString();
		payDate = in.readString();
		tradeNo = in.readString();
		payType = in.readString();
		payTime = in.readString();
		type = in.readString();
	}
}
