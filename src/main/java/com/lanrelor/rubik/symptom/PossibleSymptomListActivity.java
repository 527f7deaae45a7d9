/*
 * Hosts the symptom-selection fragment for one symptom class. On first creation the class id and
 * name come from the intent extras, and after recreation they come from the saved state. The name
 * becomes the header title, and a new PossibleSymptomFragment for that id is placed in
 * list_container.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 症状初筛－－症状选择list
 * 
 */
@Instrumented
public class PossibleSymptomListActivity extends BaseFragmentActivity {
    /**
     * Package-private so the state helper can reach it. It is 0 when the intent has no class_id
     * extra.
     */
    long classId;
    String className;
    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.bonree.agent.android.harvest.ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        if (savedInstanceState == null) {
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        header = new HeaderView(PossibleSymptomListActivity.this);
        header.setTitle(className);
        // replace swaps out any fragment already in the container, including one the fragment
        // manager restored. Each onCreate therefore ends with a fresh fragment built from classId.
        PossibleSymptomFragment fragment = PossibleSymptomFragment.newInstance(classId);
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        tx.replace(R.id.list_container, fragment);
        tx.commit();        
        com.bonree.agent.android.harvest.ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {      
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

}
