/*
 * Hosts a fragment list of articles for one category and shows the category name as the header
 * title. The id and name come from intent extras on first creation and from the saved Bundle on
 * recreation, and onSaveInstanceState writes them back.
 */
package com.lanrelor.rubik.medicine.activity.article;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.medicine.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class ArticleListActivity extends BaseFragmentActivity {

    int classId;
    String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        if (savedInstanceState == null) {
            // A missing class_id extra defaults to 0.
            classId = getIntent().getIntExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // The fragment is replaced on every creation, including after a restore, so the container
        // always holds a new MedicineListFragment for classId.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, MedicineListFragment.newInstance(classId)).commit();
        HeaderView header = new HeaderView(this);
        header.setTitle(className);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
