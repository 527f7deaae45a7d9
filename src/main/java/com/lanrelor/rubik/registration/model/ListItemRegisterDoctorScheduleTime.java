/*
 * Holds one time-period entry of a doctor's schedule parsed from JSON; a null object leaves both
 * fields null.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class ListItemRegisterDoctorScheduleTime {

	/**
	 * 时间段,如8:30-12:00
	 */
	public String source;
	public String clinic_time;

	public ListItemRegisterDoctorScheduleTime(JSONObject object) {
		if (object != null) {
			this.source=object.optString("source");
			this.clinic_time=object.optString("clinic_time");
		}
	}

}
