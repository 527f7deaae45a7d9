/*
 * Holds one queue entry, a time range paired with a sequence number, read from JSON and passed
 * between components as a Parcelable. Both values stay strings throughout.
 */
package com.lanrelor.rubik.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * 实体
 */
public class ListItemScheduleQueues implements Parcelable{

	public String time;//叫号序列时间段
	public String queue_no;//顺序排列

	/**
	 * The object is used without a null check, so the caller must pass one. A missing key gives an
	 * empty string.
	 */
	public ListItemScheduleQueues(JSONObject obj) {
		this.time = obj.optString("time");//13:30-14:00
		this.queue_no = obj.optString("queue_no");//1
	}

	protected ListItemScheduleQueues(Parcel in) {
		time = in.readString();
		queue_no = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// time then queue_no, which is the same order the Parcel constructor reads them.
		dest.writeString(time);
		dest.writeString(queue_no);
	}

	public static final Creator<ListItemScheduleQueues> CREATOR = new Creator<ListItemScheduleQueues>() {
		@Override
		public ListItemScheduleQueues createFromParcel(Parcel in) {
			return new ListItemScheduleQueues(in);
		}

		@Override
		public ListItemScheduleQueues[] newArray(int size) {
			return new ListItemScheduleQueues[size];
		}
	};
}
