/*
 * Shows a result text passed in the "result" intent extra by the test activities. On first
 * creation the text comes from the intent. After recreation it comes from saved state, which
 * ToolResultActivity$$Icicle writes and reads under its own key. initUI then puts the text into
 * the TextView.
 */
package com.lanrelor.rubik.healthpedia.tools;

import android.os.Bundle;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.healthpedia.R;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class ToolResultActivity extends BaseActivity {
    /**
     * Package-private so the Icicle helper can read and write it directly.
     */
    String result;
    TextView resultTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_result);
        ButterKnife.inject(this);
        resultTV = ButterKnife.findById(this, R.id.tool_result_tv);
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(R.string.tool_result);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            result = getIntent().getStringExtra("result");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void initUI() {
        resultTV.setText(result);
    }
}
