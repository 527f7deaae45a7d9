/*
 * Click handler for a bookable schedule cell that opens RegisterActivity with the chosen schedule.
 * It passes the half-day as extra "ampm": value 1 for morning and 2 for afternoon.
 */
package com.lanrelor.rubik.doctor;

import android.content.Intent;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.registration.RegisterActivity;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;

@Instrumented
class DoctorDetailActivity$1 implements View.OnClickListener {
	final DoctorDetailActivity activity;
	final ListItemRegisterDoctorSchedule schedule;
	final int ampm;

	DoctorDetailActivity$1(DoctorDetailActivity new_activity, ListItemRegisterDoctorSchedule new_schedule, int new_ampm) {
		activity = new_activity;
		schedule = new_schedule;
		ampm = new_ampm;
	}

	@Override
	public void onClick(View view) {
		CrashTrail.getInstance().onClickEventEnter(view, DoctorDetailActivity.class);
		Intent intent = new Intent(activity, RegisterActivity.class);
		intent.putExtra("model", schedule);
		intent.putExtra("type", 1);
		// The grid passes 0 for morning, which maps to 1; any other value maps to 2.
		intent.putExtra("ampm", ampm == 0 ? 1 : 2);
		activity.startActivity(intent);
	}
}
