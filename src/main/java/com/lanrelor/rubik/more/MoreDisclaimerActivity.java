/*
 * Shows a fixed disclaimer layout under a header titled with the more_s string. MoreMainActivity
 * opens it in demo builds instead of the web page.
 */
package com.lanrelor.rubik.more;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.umed.rubik.more.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

@Instrumented
public class MoreDisclaimerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_more_disclaimer);
        new HeaderView(this).setTitle(R.string.more_s);
        // The end trace call stays after all setup, matching the start call placed before
        // super.onCreate.
        ActivityInfo
                .endTraceActivity(getClass().getName());
    }
}
