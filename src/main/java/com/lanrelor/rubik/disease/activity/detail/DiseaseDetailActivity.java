/*
 * Shows one disease: the id passed from a list screen goes to a DetailFragment in list_container,
 * and the name becomes the header title. Both survive recreation through Icepick, which stores
 * them via DiseaseDetailActivity$$Icicle.
 */
package com.lanrelor.rubik.disease.activity.detail;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.disease.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class DiseaseDetailActivity extends BaseFragmentActivity {
    long classId;
    String className;

    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);

        // A fresh start reads the intent, giving classId 0 if class_id is absent; a recreated
        // activity reads the saved Bundle instead.
        if (savedInstanceState == null) {
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // Runs on every create, so after recreation a new DetailFragment replaces the one the
        // fragment manager restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, DetailFragment.newInstance(classId)).commit();
        new HeaderView(this).setTitle(className);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
