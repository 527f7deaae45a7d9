/*
 * Lists vaccines for a scope and a date. On first creation the four fields come from Intent
 * extras, defaulting to 0; otherwise they come from restored state. A VaccineFragment built from
 * them fills list_container. While resumed, the activity is registered on the shared event bus,
 * and each VaccineEvent delivered there opens VaccineDetailActivity with the event's id and name.
 */
package com.lanrelor.rubik.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.healthpedia.R;
import com.lanrelor.rubik.healthpedia.event.VaccineEvent;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class VaccineListActivity extends BaseFragmentActivity {

    private HeaderView headerView;
    long scope;
    long year;
    long month;
    long day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);

        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // A null Intent leaves all four fields at 0, and the fragment is still created with
            // those values.
            if (intent != null) {
                scope = intent.getLongExtra("scope", 0);
                year = intent.getLongExtra("year", 0);
                month = intent.getLongExtra("month", 0);
                day = intent.getLongExtra("day", 0);
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.vaccine_search_title);

        // Built only after the fields are set, so the fragment gets either the Intent values or
        // the restored ones.
        VaccineFragment fragment = VaccineFragment.newInstance(scope, year, month, day);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, fragment);
        transaction.commit();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps the calls paired. Events
        // reach onItemOnClick only while this screen is in front, and the bus does not keep a
        // reference once it leaves.
        BusProvider.getInstance().register(this);
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Invoked by the bus for a posted VaccineEvent while registered. The extra keys match what
     * VaccineDetailActivity reads.
     */
    @Subscribe
    public void onItemOnClick(VaccineEvent event) {
        Intent intent = new Intent(this, VaccineDetailActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }
}
