/*
 * Hosts the examination list screen. It takes a patient name and card number from the starting
 * intent, or from saved state after recreation, and passes them to a new
 * ReportExaminationListFragment placed in list_container. onSaveInstanceState writes the same two
 * fields so the next onCreate can rebuild the fragment from them.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class ReportExaminationListActivity extends BaseFragmentActivity {

    String name;
    String cardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_examination_fragment);

        // Only a fresh start reads the intent extras "name" and "cardNo"; after recreation the
        // saved copies are used instead.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                name = intent.getExtras().getString("name");
                cardNo = intent.getExtras().getString("cardNo");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        ButterKnife.inject(this);

        new HeaderView(this).setBack().setTitle("化验单列表").goneRight(true);
        ReportExaminationListFragment fragment = ReportExaminationListFragment.newInstance(name, cardNo);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes whatever fragment is in list_container, including one the fragment
        // manager restored, so each onCreate ends with one freshly built list fragment made from
        // the current name and cardNo.
        ft.replace(R.id.list_container, fragment).commit();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
