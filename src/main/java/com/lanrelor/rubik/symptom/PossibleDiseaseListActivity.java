/*
 * Hosts PossiableDiseaseFragment for a set of symptom and question-option IDs. The IDs come from
 * the launching intent on first creation and from the saved state after recreation, and are saved
 * again through Bundles in onSaveInstanceState; the header's back action goes to
 * PossibleSymptomListActivity.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class PossibleDiseaseListActivity extends BaseFragmentActivity {
    String symptomIdList;
    String questionOptionIdList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// The trace start and end calls bracket the whole of onCreate for the monitoring agent.
    	ActivityInfo.startTraceActivity(this.getClass().getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        HeaderView mHeaderView = new HeaderView(this);
        mHeaderView.setTitle(R.string.symptom_possible_disease)
                .setBackClass(PossibleSymptomListActivity.class, true);
        if (savedInstanceState == null) {
            symptomIdList = getIntent().getStringExtra("symptom_id_list");
            questionOptionIdList = getIntent().getStringExtra("question_option_id_list");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The fragment is replaced on every creation, recreation included, so it is always built
        // from the current ID strings.
        ft.replace(R.id.list_container, PossiableDiseaseFragment.newInstance(symptomIdList, questionOptionIdList));
        ft.commit();
    	ActivityInfo.endTraceActivity(this.getClass().getName());

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
