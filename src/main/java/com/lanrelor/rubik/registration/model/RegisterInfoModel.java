/*
 * Holds the data returned after a registration is submitted, and passes it between components as a
 * Parcelable. The sixteen strings are written and read in the same fixed order. The optional queue
 * list follows them, preceded by a flag byte so that a null list can be told apart from an empty
 * one.
 */
package com.lanrelor.rubik.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 用户提交预约信息提交成功返回实体
 */
public class RegisterInfoModel implements Parcelable{

	/**
	 排班ID--日期ID
	 */
	public String schedult_id;
	/**
	 顺序号
	 */
	public String queue_no;
	/**
	 姓名
	 */
	public String name;
	/**
	 * 性别
	 */
	public String gender;
	/**
	 身份证
	 */
	public String idcard;
	/**
	 联系电话
	 */
	public String phone;
	public String address;
	/**
	 就诊日期
	 */
	public String admit_date;
	/**
	 就诊区间
	 */
	public String admit_range;
	/**
	 科室编号
	 */
	public String deprt_code;
	/**
	 科室名
	 */
	public String dept_name;
	/**
	 医生id
	 */
	public String doctor_id;
	public String doctor_name;
	/**
	 费用
	 */
	public String fee;
	/**
	 是否有效
	 */
	public String valid;
	public String doctor_title;
	/**
	 叫号序列
	 */
	public ArrayList<ListItemScheduleQueues> queues;


	/**
	 * The fields start null, and the caller fills them in directly.
	 */
	public RegisterInfoModel(){
	}

	protected RegisterInfoModel(Parcel in) {
		schedult_id = in.readString();
		queue_no = in.readString();
		name = in.readString();
		gender = in.readString();
		idcard = in.readString();
		phone = in.readString();
		address = in.readString();
		admit_date = in.readString();
		admit_range = in.readString();
		deprt_code = in.readString();
		dept_name = in.readString();
		doctor_id = in.readString();
		doctor_name = in.readString();
		fee = in.readString();
		valid = in.readString();
		doctor_title = in.readString();
		// Byte 0x01 means a list follows, and any other value leaves queues null. This must stay
		// the last read, because writeToParcel writes the flag last.
		if (in.readByte() == 0x01) {
			queues = new ArrayList<ListItemScheduleQueues>();
			// The class loader of ListItemScheduleQueues lets the Parcel find that element type's
			// CREATOR when it rebuilds each entry.
			in.readList(queues, ListItemScheduleQueues.class.getClassLoader());
		} else {
			queues = null;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(schedult_id);
		dest.writeString(queue_no);
		dest.writeString(name);
		dest.writeString(gender);
		dest.writeString(idcard);
		dest.writeString(phone);
		dest.writeString(address);
		dest.writeString(admit_date);
		dest.writeString(admit_range);
		dest.writeString(deprt_code);
		dest.writeString(dept_name);
		dest.writeString(doctor_id);
		dest.writeString(doctor_name);
		dest.writeString(fee);
		dest.writeString(valid);
		dest.writeString(doctor_title);
		// A null list writes only the byte 0x00, and reads back as null. An empty list writes 0x01
		// followed by a list of size zero, and reads back as an empty ArrayList.
		if (queues == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			// Each element goes through the generic value writer, which handles
			// ListItemScheduleQueues because that class is Parcelable.
			dest.writeList(queues);
		}
	}

	public static final Creator<RegisterInfoModel> CREATOR = new Creator<RegisterInfoModel>() {
		@Override
		public RegisterInfoModel createFromParcel(Parcel in) {
			return new RegisterInfoModel(in);
		}

		@Override
		public RegisterInfoModel[] newArray(int size) {
			return new RegisterInfoModel[size];
		}
	};
}
