/*
 * Shows the doctors of one department and lets the user filter them by name. onCreate takes
 * classId and className from the launching intent, or from saved state after recreation. It then
 * builds a DoctorListFragment for that id and puts it into list_container. Each text change
 * rebuilds the fragment's adapter over the matching doctors. While the activity is between
 * onResume and onPause it listens on the bus, and each DoctorEvent opens DoctorDetailActivity.
 */
package com.lanrelor.rubik.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.doctor.adapter.ListItemDoctorAdapter;
import com.lanrelor.rubik.doctor.event.DoctorEvent;
import com.lanrelor.rubik.doctor.model.ListItemDoctor;
import com.pelvofen.utils.ViewUtils;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 科室下的专家
 */
@Instrumented
public class DoctorListActivity extends BaseFragmentActivity {

    /**
     * Department id passed to DoctorListFragment.newInstance. It is 0 when the intent has no
     * "class_id" extra, and it is kept across recreation through onSaveInstanceState.
     */
    long classId;

    /**
     * Department name shown as the header title and passed on as clinicName when a doctor is
     * opened.
     */
    String className;

    private HeaderView header;

    EditText searchEdit;

    Button searchButton;

    ImageView quitButton;

    DoctorListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);

        if (savedInstanceState == null) {
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        fragment = DoctorListFragment.newInstance(classId);

        header = new HeaderView(this);
        header.setTitle(className);

        searchEdit = (EditText) findViewById(R.id.search_edit);
        searchButton = (Button) findViewById(R.id.search_button);
        // There is no search button, so filtering happens on every text change instead.
        searchButton.setVisibility(View.GONE);
        quitButton = (ImageView) findViewById(R.id.search_quit);
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, DoctorListActivity.class);
                // Clearing the text fires onTextChanged with an empty query, and every name
                // contains "", so the full list comes back.
                searchEdit.setText("");
            }
        });


        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ViewUtils.setGone(quitButton, false);
                String search = searchEdit.getText().toString();
                // Filter the loaded doctors by name
                fragment.filteredDoctors.clear();
                if (fragment.doctors.size() > 0) {
                    for (int i = 0; i < fragment.doctors.size(); i++) {
                        // The match is a case-sensitive substring test. For example, the query
                        // "Li" keeps "Li Ming" and "Zhao Li" but drops "li Wei".
                        if (((ListItemDoctor) fragment.doctors.get(i)).name.contains(search)) {
                            fragment.filteredDoctors.add(fragment.doctors.get(i));
                        }
                    }
                }
                // A new adapter over filteredDoctors replaces the list's current adapter on each
                // change.
                fragment.getListView().setAdapter(new ListItemDoctorAdapter(fragment.getActivity(), fragment.filteredDoctors));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // replace, not add, removes any fragment already in list_container, such as one the system
        // restored after recreation.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.list_container, fragment);
        transaction.commit();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes classId and className after the superclass has saved its own state, so onCreate
        // can restore them.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        // This registration is paired with the unregister in onPause, so bus events only arrive
        // while the activity is in the foreground.
        BusProvider.getInstance().register(this);
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(DoctorEvent event) {
        Intent intent = new Intent(this, DoctorDetailActivity.class);
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.title);
        intent.putExtra("especial_skill", event.content);
        intent.putExtra("clinicName", className);
        startActivity(intent);
    }

}
