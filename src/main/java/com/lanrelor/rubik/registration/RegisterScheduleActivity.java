/*
 * Shows the schedule list for one doctor. onCreate takes doctorId from the Intent, or from the
 * saved Bundle after recreation, binds the list and empty view, and then starts
 * RegisterDoctorScheduleTask; the result arrives in onLoadFinish, which hands it to showSchedules.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.registration.adapter.ListItemRegisterDoctorShceduleAdapter;
import com.lanrelor.rubik.registration.task.RegisterDoctorScheduleTask;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@Instrumented
public class RegisterScheduleActivity extends BaseLoadViewActivity implements AdapterView.OnItemClickListener {

    private ListItemRegisterDoctorShceduleAdapter adapter;
    ListView scheduleList;
    TextView emptyView;
    String doctorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_doctor_schedule);

        // After recreation doctorId comes from the saved state, so the same doctor is requested
        // again.
        if (savedInstanceState == null) {
            doctorId = getIntent().getStringExtra("doctorId");
        }else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        new HeaderView(this).setTitle(R.string.register_doctor_schedule);
        scheduleList = ButterKnife.findById(this, R.id.list_view);
        emptyView = ButterKnife.findById(this, R.id.emptyview);
        emptyView.setText(R.string.tip_no_searh_result);
        scheduleList.setOnItemClickListener(this);
        // The request starts only after scheduleList and emptyView are bound, because
        // showSchedules uses both.
        RegisterDoctorScheduleTask task = new RegisterDoctorScheduleTask(this, this);
        task.setDoctorParams(doctorId);
        task.requestIndex();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public final void onLoadFinish(Object result) {
        showSchedules((ArrayList) result);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final int getLoadViewResId() {
        return R.id.register_doctor_loading;
    }

    @Override
    protected final int getContentViewResId() {
        return R.id.list_view;
    }

    /**
     * Builds a new adapter on every call, so a later result replaces the list outright; a null or
     * empty result shows the empty view.
     */
    public final void showSchedules(ArrayList schedules) {
        adapter = new ListItemRegisterDoctorShceduleAdapter(this, schedules);
        scheduleList.setAdapter(adapter);
        if ((schedules == null) || (schedules.size() == 0)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, this);
    }
}
