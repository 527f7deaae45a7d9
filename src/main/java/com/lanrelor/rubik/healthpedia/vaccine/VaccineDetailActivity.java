/*
 * Shows one vaccine's details. On first creation the id and name come from the launching Intent,
 * and after recreation from saved state. A DetailFragment for that id is put into list_container,
 * and the name becomes the header title. onSaveInstanceState writes both fields back so the
 * restore path has them.
 */
package com.lanrelor.rubik.healthpedia.vaccine;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.healthpedia.DetailFragment;
import com.lanrelor.rubik.healthpedia.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class VaccineDetailActivity extends BaseFragmentActivity {
	long classId;
	String className;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);

		if (savedInstanceState == null) {
			// A missing extra leaves the id at 0 and the name null, and both are still used below.
			classId = getIntent().getLongExtra("class_id", 0);
			className = getIntent().getStringExtra("class_name");
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		// This also runs on recreation. replace swaps out any fragment already in list_container
		// for a fresh one built from the restored id.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.list_container, DetailFragment.newInstance(classId, 4))
				.commit();
		new HeaderView(this).setTitle(className);
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
}
