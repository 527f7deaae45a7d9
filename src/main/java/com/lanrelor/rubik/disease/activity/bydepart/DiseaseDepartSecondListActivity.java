/*
 * Second level of the department browse. It reads the chosen class id and name from the Intent, or
 * restores them, titles the header with the name, and shows a DepartClassFragment built with 2 and
 * that id. Like the first level it listens for DepartEvent only between onResume and onPause.
 * Here, though, an event opens DiseaseByDepartActivity for the picked item. Icepick keeps both
 * fields across recreation.
 */
package com.lanrelor.rubik.disease.activity.bydepart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.disease.R;
import com.lanrelor.rubik.disease.event.DepartEvent;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class DiseaseDepartSecondListActivity extends BaseFragmentActivity {

    long classId;
    String className;

    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_list_fragment);

        if (savedInstanceState == null) {
            // A missing extra gives 0, so the fragment would then be built with 2 and 0.
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        headerView = new HeaderView(this);
        headerView.setTitle(className);

        DepartClassFragment fragment = DepartClassFragment.newInstance(2, classId);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, fragment);
        ft.commit();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super so both fields land in the outState that onCreate gets back.
        Bundles.saveInstanceState(this, outState);
    }
	
	@Override
	protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
		super.onResume();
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
	 * Example: a DepartEvent with id 12 posted while this screen is in front starts
	 * DiseaseByDepartActivity with class_id 12. The first-level screen is paused and unregistered
	 * by then, so it does not react.
	 */
	@Subscribe
	public void onItemOnClick(DepartEvent event){
		Intent info=new Intent(this,DiseaseByDepartActivity.class);
		info.putExtra("class_id", event.id);
		info.putExtra("class_name", event.name);
		startActivity(info);
	}
}
