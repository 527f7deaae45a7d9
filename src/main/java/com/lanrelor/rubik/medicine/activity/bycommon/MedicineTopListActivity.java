/*
 * Shows the top-level medicine list screen: onCreate sets a layout holding list_container, adds a
 * header titled from a string resource, and puts a MedicineTopListFragment built with no arguments
 * into that container. The whole setup sits between start and end trace calls keyed by the class
 * name.
 */
package com.lanrelor.rubik.medicine.activity.bycommon;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.medicine.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class MedicineTopListActivity extends BaseFragmentActivity {

    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The end trace call comes after all setup, so the traced span covers the whole of
        // onCreate.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        header = new HeaderView(this);
        header.setTitle(R.string.medicine_top_title);
        MedicineTopListFragment fragment = MedicineTopListFragment.newInstance();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Uses replace rather than add, so any fragment already in list_container is removed
        // before the new one goes in.
        ft.replace(R.id.list_container, fragment);
        ft.commit();
        ActivityInfo.endTraceActivity(getClass().getName());
    }
}
