/*
 * Models one doctor's schedule entry for registration, built from a JSON object or rebuilt from a
 * Parcel. The JSON constructor fills every field, including the list of time slots. The parcel
 * pair carries ten strings, then four ints, then four more strings, in a fixed order that both
 * sides must keep. Because times is not written, an entry rebuilt from a Parcel always has a null
 * times list.
 */
package com.lanrelor.rubik.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.health.patient.utils.ParseUtil;

public class ListItemRegisterDoctorSchedule implements Parcelable {

	public String doctorId;// 医生工号
	public String doctorName;// 医生姓名
	public String doctorPosition;// 医生职位
	public String clinicId;// 科室id
	public String clinicName;// 科室
	public int amNumber;// 上午号
	public int amsyNumber;// 可预约上午号
	public int pmNumber;// 下午号
	public int pmsyNumber;// 可预约下午号
	public String zladdFee;// 加收
	public String zlFee;// 诊疗费
	public String date;// 诊疗日期
	public String ghlb;// 挂号类别
	public String weekpbId;// 排班Id
	public String week;
	public String fee;// 总费用
	public String registFee;// 挂号费
	public String status;
	public ArrayList<ListItemRegisterDoctorScheduleTime> times;// 号源时段 (from JSON only, not parcelled)
	
    /**
     * With a null object every field keeps its default: null for strings and times, and 0 for the
     * counts. For a present object, optInt gives 0 and optString gives an empty string when a key
     * is missing.
     */
    public ListItemRegisterDoctorSchedule(JSONObject obj) {
        if (obj != null) {
            this.doctorId = obj.optString("doctorId");
            this.doctorName = obj.optString("doctorName");
            this.doctorPosition = obj.optString("doctorPosition");// 医生职位
            this.clinicId = obj.optString("clinicId");// 科室id
            this.clinicName = obj.optString("clinicName");// 科室
            this.amNumber = obj.optInt("amNumber");// 上午号
            this.amsyNumber = obj.optInt("amsyNumber");// 可预约上午号
            this.pmsyNumber = obj.optInt("pmsyNumber");
            this.pmNumber = obj.optInt("pmNumber");// 下午号
            this.zladdFee = obj.optString("zladdFee");// 加收
            this.zlFee = obj.optString("zlFee");// 诊疗费
            this.date = obj.optString("date");// 诊疗日期
            this.ghlb = obj.optString("ghlb");// 挂号类别
            this.weekpbId = obj.optString("weekpbId");// 排班Id
            this.week = obj.optString("week");
            this.fee = obj.optString("fee");
            this.registFee = obj.optString("registFee");
            this.status = obj.optString("status");
            // ParseUtil.parseList is given an empty list, the "times" array and the element class
            // ListItemRegisterDoctorScheduleTime, whose constructor takes a JSONObject. The field
            // gets whatever list that call returns.
            this.times = ParseUtil.parseList(new ArrayList<ListItemRegisterDoctorScheduleTime>(),
                    obj.optJSONArray("times"), ListItemRegisterDoctorScheduleTime.class);
        }
    }

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel parcel, int arg1) {
		parcel.writeString(this.clinicId);
		parcel.writeString(this.clinicName);
		parcel.writeString(this.doctorId);
		parcel.writeString(this.doctorName);
		parcel.writeString(this.date);
		parcel.writeString(this.zlFee);
		parcel.writeString(this.ghlb);
		parcel.writeString(this.weekpbId);
		parcel.writeString(this.week);
		parcel.writeString(this.doctorPosition);
		// The four counts go after the ten strings, and the Parcel constructor reads them at the
		// same point. Moving one line here without its reader would shift every later value.
		parcel.writeInt(this.amNumber);
		parcel.writeInt(this.amsyNumber);
		parcel.writeInt(this.pmNumber);
		parcel.writeInt(this.pmsyNumber);
		parcel.writeString(this.zladdFee);
		parcel.writeString(this.fee);
		parcel.writeString(this.registFee);
		parcel.writeString(this.status);

	}

	public static final Parcelable.Creator<ListItemRegisterDoctorSchedule> CREATOR = new Parcelable.Creator<ListItemRegisterDoctorSchedule>() {
		public ListItemRegisterDoctorSchedule createFromParcel(Parcel in) {
			return new ListItemRegisterDoctorSchedule(in);
		}

		public ListItemRegisterDoctorSchedule[] newArray(int size) {
			return new ListItemRegisterDoctorSchedule[size];
		}
	};

	/**
	 * The reads mirror writeToParcel step by step. Nothing fills times here, so it stays null
	 * after crossing a Parcel.
	 */
	public ListItemRegisterDoctorSchedule(Parcel in) {
		this.clinicId = in.readString();
		this.clinicName = in.readString();
		this.doctorId = in.readString();
		this.doctorName = in.readString();
		this.date = in.readString();
		this.zlFee = in.readString();
		this.ghlb = in.readString();
		this.weekpbId = in.readString();
		this.week = in.readString();
		this.doctorPosition = in.readString();
		this.amNumber = in.readInt();
		this.amsyNumber = in.readInt();
		this.pmNumber = in.readInt();
		this.pmsyNumber = in.readInt();
		this.zladdFee = in.readString();
		this.fee = in.readString();
		this.registFee = in.readString();
		this.status = in.readString();

	}

}
