/*
 * Hosts the department list fragment and opens the doctor list for the department picked in it.
 * The fragment posts its pick on the shared bus. This screen listens only between onResume and
 * onPause, so picks are not handled while it is in the background.
 */
package com.lanrelor.rubik.doctor;

import android.content.Intent;
import android.os.Bundle;

import com.lanrelor.rubik.doctor.event.DepartEvent;
import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * Ask a doctor: the hospital's departments; a department opens its doctors.
 */
public class DepartmentListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        new HeaderView(this).setTitle(R.string.doctor_depart_title);
        // This runs on every create, including after recreation. Using replace keeps a single list
        // fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, DepartClassFragment.newInstance()).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Called by the bus for each DepartEvent while this activity is registered. The id and name
     * are passed on under the class_id and class_name keys.
     */
    @Subscribe
    public void onItemOnClick(DepartEvent event) {
        Intent intent = new Intent(this, DoctorListActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
