/*
 * Offers three report categories as buttons, each opening ReportInputActivity. Every listener
 * builds the same kind of intent, differing only in the integer "type" extra (200, 400 or 600) and
 * the localized "title" string, so the input screen learns the chosen category from those extras
 * alone.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * 报告类型选择类
 *
 */
@Instrumented
public class ReportChoiceActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_choice);
        // Injection runs after setContentView, when the layout's views exist.
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.report_title);
        ButterKnife.findById(this, R.id.btn_exam).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click is logged to the crash trail before the intent is built.
                CrashTrail.getInstance().onClickEventEnter(view,ReportChoiceActivity.class);
                Intent intent = new Intent(ReportChoiceActivity.this, ReportInputActivity.class);
                // type is put as an int, so the receiver must read it with an int getter; a string
                // getter would not return it.
                intent.putExtra("type", 200);
                intent.putExtra("title", getString(R.string.report_choice_exam));
                startActivity(intent);
            }
        });
        ButterKnife.findById(this, R.id.btn_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view,ReportChoiceActivity.class);
                Intent intent = new Intent(ReportChoiceActivity.this, ReportInputActivity.class);
                // Same pattern with type 400 and the test title.
                intent.putExtra("type", 400);
                intent.putExtra("title", getString(R.string.report_choice_test));
                startActivity(intent);
            }
        });
        ButterKnife.findById(this, R.id.btn_heart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view,ReportChoiceActivity.class);
                Intent intent = new Intent(ReportChoiceActivity.this, ReportInputActivity.class);
                // Same pattern with type 600 and the heart title.
                intent.putExtra("type", 600);
                intent.putExtra("title", getString(R.string.report_choice_heart));
                startActivity(intent);
            }
        });
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }
}
