/*
 * Shows a second-level medicine list for one class. On a fresh start the class id and name come
 * from the launching intent, and on recreation from the saved bundle, which onSaveInstanceState
 * fills. The name titles the header, and the id goes to MedicineTopListFragment.newInstance, whose
 * fragment replaces list_container.
 */
package com.lanrelor.rubik.medicine.activity.bycommon;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.medicine.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class MedicineTopSecondListActivity extends BaseFragmentActivity {

    private HeaderView header;

    /**
     * Package-private so the bundle helper in this package can read and write it. It is 0 when the
     * intent carries no class_id.
     */
    long classId;

    String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);

        // Only a fresh start reads the intent; on recreation the saved values win.
        if (savedInstanceState == null) {
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        header = new HeaderView(this);
        header.setTitle(className);

        MedicineTopListFragment fragment = MedicineTopListFragment.newInstance(classId);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.list_container, fragment);
        ft.commit();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super so the fields go into the same outState the base class filled.
        Bundles.saveInstanceState(this, outState);
    }
}
