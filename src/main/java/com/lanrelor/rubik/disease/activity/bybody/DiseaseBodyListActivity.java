/*
 * Shows the body-part list: onCreate puts a BodyFragment into list_container under a titled
 * header, and the activity listens on the shared Otto bus for BodyEvent posts. Because it is
 * registered only from onResume to onPause, a BodyEvent opens DiseaseByBodyActivity only while
 * this screen is in front. The event's id and name are passed on as the class_id and class_name
 * extras.
 */
package com.lanrelor.rubik.disease.activity.bybody;

import android.content.Intent;
import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.disease.R;
import com.lanrelor.rubik.disease.event.BodyEvent;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class DiseaseBodyListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_list_fragment);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, BodyFragment.newInstance()).commit();
        new HeaderView(this).setTitle(R.string.disease_body_title);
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
		// Unregistering in onPause balances the register in onResume, since Otto rejects
		// unregistering an object that is not registered.
		BusProvider.getInstance().unregister(this);
	}
	
	@Subscribe
	public void onItemOnClick(BodyEvent event){
		Intent info=new Intent(this,DiseaseByBodyActivity.class);
		info.putExtra("class_id", event.id);
		info.putExtra("class_name", event.name);
		startActivity(info);
	}


}
