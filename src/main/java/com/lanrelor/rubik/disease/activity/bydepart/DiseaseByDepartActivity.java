/*
 * Shows the diseases for one department class, opened from DiseaseDepartSecondListActivity. On a
 * fresh start the class id and name come from the Intent extras, and after recreation they come
 * from the saved Bundle. Both then set the header title and the argument of the
 * DiseaseByDepartFragment placed in list_container. onSaveInstanceState keeps both fields through
 * Icepick so the next onCreate can restore them.
 */
package com.lanrelor.rubik.disease.activity.bydepart;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.disease.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class DiseaseByDepartActivity extends BaseFragmentActivity {
    long classId;
    String className;

    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_list_fragment);

        if (savedInstanceState == null) {
            // A missing class_id extra gives 0, and that 0 is then passed to the fragment.
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        headerView = new HeaderView(this);
        headerView.setTitle(className);

        DiseaseByDepartFragment fragment = DiseaseByDepartFragment.newInstance(classId);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, fragment);
        ft.commit();

        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super, so both fields are written into the same outState that the framework
        // returns to onCreate.
        Bundles.saveInstanceState(this, outState);
    }

}
