/*
 * Top level of the department browse. It puts a DepartClassFragment built with the arguments 1 and
 * 0 into list_container under a titled header. While resumed it listens on the Otto bus for
 * DepartEvent, and a received event opens DiseaseDepartSecondListActivity with the event's id and
 * name as class_id and class_name.
 */
package com.lanrelor.rubik.disease.activity.bydepart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.disease.R;
import com.lanrelor.rubik.disease.event.DepartEvent;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class DiseaseDepartFristListActivity extends BaseFragmentActivity {
    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);

        headerView = new HeaderView(this);
        headerView.setTitle(R.string.disease_depart_title);

        // The second-level screen builds the same fragment with 2 and the chosen class id. Here no
        // class has been chosen yet, so 0 is passed.
        DepartClassFragment fragment = DepartClassFragment.newInstance(1, 0);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, fragment);
        ft.commit();
        ActivityInfo.endTraceActivity(getClass().getName());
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
		// DiseaseDepartSecondListActivity subscribes to the same DepartEvent. Unregistering here
		// once paused keeps a single event from being handled by both screens and starting two
		// activities.
		BusProvider.getInstance().unregister(this);
	}
	
	@Subscribe
	public void onItemOnClick(DepartEvent event){
		Intent info=new Intent(this,DiseaseDepartSecondListActivity.class);
		info.putExtra("class_id", event.id);
		info.putExtra("class_name", event.name);
		this.startActivity(info);
	}
}
