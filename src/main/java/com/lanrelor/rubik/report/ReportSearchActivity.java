/*
 * Shows the report section as swipeable pages with a tab strip above them. ReportPagerAdapter
 * supplies the pages through the support fragment manager. Both widgets are initialised and the
 * adapter is set on the pager before the tab strip is bound, so the strip is linked to a pager
 * that already has its pages.
 */
package com.lanrelor.rubik.report;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.report.adapter.ReportPagerAdapter;
import com.pelvofen.widget.HackyViewPager;
import com.pelvofen.widget.PagerSlidingTabStrip;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class ReportSearchActivity extends BaseFragmentActivity {
    HackyViewPager pager;
    PagerSlidingTabStrip tabStrip;
    private ReportPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pager_tabs);

        // Unlike the other report screens here, this header gets no back action.
        new HeaderView(this).goneRight(true).setTitle(R.string.report_title);
        pager = ButterKnife.findById(this, R.id.pager);
        tabStrip = ButterKnife.findById(this, R.id.tabs);
        pagerAdapter = new ReportPagerAdapter(getSupportFragmentManager());

        tabStrip.init();
        pager.init();

        pager.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Leave the touch to the pager itself.
                return false;
            }
        });

        pager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(pager);
        ActivityInfo.endTraceActivity(getClass().getName());
    }
}
