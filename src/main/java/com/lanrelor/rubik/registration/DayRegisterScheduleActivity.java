/*
 * Shows one doctor's schedule, fetched with the GH001005 paged request from the doctor and clinic
 * ids that the doctor list sent. onLoadFinish binds a non-empty result and enables taps. A tapped
 * entry opens DayRegisterSubmitActivity with its department, doctor, fees, schedule id and time.
 */
package com.lanrelor.rubik.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.registration.adapter.ListItemRegisterDaySchduleAdapter;
import com.lanrelor.rubik.registration.model.ListItemRegisterDaySchduleModel;

import java.util.ArrayList;

import com.github.frankiesardo.icepick.bundle.Bundles;
import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.RequestPagerBuilder;

@Instrumented
public class DayRegisterScheduleActivity extends BaseLoadingActivity implements
        AdapterView.OnItemClickListener {

	TextView emptyView;
	ListView scheduleListView;
	/**
	 * Set from the intent on each creation and sent as request parameters; onCreate does not read
	 * the saved copies back.
	 */
	String doctorId;
	String clinicId;

	private  HeaderView headerView;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());//bonree

		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_listview);
		ButterKnife.inject(this);
		doctorId = getIntent().getStringExtra("doctor_id");
		clinicId = getIntent().getStringExtra("clinic_id");
		new RequestPagerBuilder(this, this).
				setUrl("GH001005").setRefreshMode().
				addParam("doctor_id", doctorId)
				.addParam("clinic_id", clinicId)
				.setListParse("list",
						ListItemRegisterDaySchduleModel.class)
				.requestPage();
		headerView = new HeaderView(this);
		headerView.setTitle(R.string.register_doctor_schedule);
		scheduleListView = ButterKnife.findById(this,R.id.list_view);
		emptyView = ButterKnife.findById(this,R.id.emptyview);

        ActivityInfo.endTraceActivity(getClass().getName());//bonree

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles
				.saveInstanceState(this, outState);
	}

	@Override
	protected void onResume() {
        // The resume trace brackets super.onResume, in the same way onCreate is bracketed by its
        // start and end trace calls.
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
		super.onResume();
		ActivityInfo.endResumeTrace(getClass().getName());
	}

	@Override
	protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
		super.onPause();
	}


	/***
	 * 数据加载完成后回调
	 */
	@Override
	public final void onLoadFinish(Object data) {
		// An empty result binds no adapter and no tap listener, so only emptyView shows.
		ArrayList<ListItemRegisterDaySchduleModel> items = (ArrayList<ListItemRegisterDaySchduleModel>) data;
		scheduleListView.setEmptyView(emptyView);
		if (items.size() > 0) {
			scheduleListView.setAdapter(new ListItemRegisterDaySchduleAdapter(
					this, items));
			scheduleListView.setOnItemClickListener(this);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> av, View view, int postion, long id) {
		CrashTrail.getInstance().onItemClickEnter(view, postion, this);
		// Taken from the adapter view at the tapped position.
		ListItemRegisterDaySchduleModel schdule = (ListItemRegisterDaySchduleModel) av
				.getItemAtPosition(postion);
		// fee takes chargeRegisterAll and clinic_fee takes chargeTreatment. time joins clinicDate
		// and timeDesc with one space, so "D1" and "AM" become "D1 AM".
		startActivity(new Intent(this, DayRegisterSubmitActivity.class)
                .putExtra("dept_name", schdule.deptName)
				.putExtra("doctor_name", schdule.doctor)
				.putExtra("fee", schdule.chargeRegisterAll)
				.putExtra("schedule_id", schdule.scheduleId)
				.putExtra("clinic_fee", schdule.chargeTreatment)
				.putExtra("time", schdule.clinicDate + " " + schdule.timeDesc)
		);
	}


}
