/*
 * Shows the detail list for one item. Its id and name come from the launching intent on first
 * creation, or from saved state after recreation. A DetailFragment built from the id fills the
 * list container, and the name becomes the header title. onSaveInstanceState writes both fields
 * back so the next recreation finds them.
 */
package com.lanrelor.rubik.medicine.activity.detail;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.medicine.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class MedicineDetailActivity extends BaseFragmentActivity {

    long classId;
    String className;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // If an extra is missing, classId falls back to 0 and className is null.
        if (savedInstanceState==null){
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        }else {
            Bundles.restoreInstanceState(this,savedInstanceState);
        }
        // replace swaps out any fragment the system restored on recreation instead of stacking a
        // second one under it.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, DetailFragment.newInstance(classId)).commit();
        new HeaderView(this).setTitle(className);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
