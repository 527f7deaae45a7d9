/*
 * Copies the six booking strings of DayRegisterSubmitActivity into a Bundle and reads them back.
 * Each key is BASE_KEY plus a suffix, and the suffixes do not always match the field names: fee is
 * stored as "mFee" and clinicFee as "mClinic". Any change to a key must be made in both methods.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

final class DayRegisterSubmitActivity$$Icicle {
	private DayRegisterSubmitActivity$$Icicle() {
	}

	private static final String BASE_KEY = "com.lanrelor.rubik.registration.DayRegisterSubmitActivity$$Icicle.";

	public static void saveInstanceState(DayRegisterSubmitActivity target, Bundle state) {
		state.putString(BASE_KEY + "deptName", target.deptName);
		state.putString(BASE_KEY + "doctorName", target.doctorName);
		state.putString(BASE_KEY + "mFee", target.fee);
		state.putString(BASE_KEY + "mClinic", target.clinicFee);
		state.putString(BASE_KEY + "mTime", target.time);
		state.putString(BASE_KEY + "mScheduleId", target.scheduleId);
	}

	/**
	 * A null bundle returns early and leaves the current field values as they are; a key that is
	 * missing from a non-null bundle sets its field to null.
	 */
	public static void restoreInstanceState(DayRegisterSubmitActivity target, Bundle state) {
		if (state == null) {
			return;
		}
		target.deptName = state.getString(BASE_KEY + "deptName");
		target.doctorName = state.getString(BASE_KEY + "doctorName");
		target.fee = state.getString(BASE_KEY + "mFee");
		target.clinicFee = state.getString(BASE_KEY + "mClinic");
		target.time = state.getString(BASE_KEY + "mTime");
		target.scheduleId = state.getString(BASE_KEY + "mScheduleId");
	}

}
