/*
 * Holds one schedule time slot read from a JSON object and carries it between Android components
 * as a Parcelable. The Parcel constructor must read the two strings in the same order that
 * writeToParcel writes them.
 */
package com.lanrelor.rubik.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * 预约挂号
 */
public class DoctorScheduleTimePair implements Parcelable{

	/**
	 * 时间段,如8:30-12:00
	 */
	public String source;
	public String source_view;

	/**
	 * A null object leaves both fields null, while a missing key gives an empty string from
	 * optString.
	 */
	public DoctorScheduleTimePair(JSONObject object) {
		if (object != null) {
			this.source=object.optString("source");
			this.source_view=object.optString("source_view");
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int arg1) {
		// The order, source then source_view, must match the Parcel constructor below.
		out.writeString(source);
		out.writeString(source_view);

	}

	public static final Parcelable.Creator<DoctorScheduleTimePair> CREATOR = new Parcelable.Creator<DoctorScheduleTimePair>() {
		public DoctorScheduleTimePair createFromParcel(Parcel in) {
			return new DoctorScheduleTimePair(in);
		}

		public DoctorScheduleTimePair[] newArray(int size) {
			return new DoctorScheduleTimePair[size];
		}
	};

	public DoctorScheduleTimePair(Parcel in) {
		this.source = in.readString();
		this.source_view = in.readString();
	}

}
