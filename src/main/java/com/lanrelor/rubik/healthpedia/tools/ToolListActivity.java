/*
 * Menu screen for eight self-test tools. Each image view uses this activity as its click listener,
 * and onClick maps the clicked id to the matching tool activity and starts it.
 */
package com.lanrelor.rubik.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanrelor.rubik.healthpedia.R;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * 自测工具
 */

public class ToolListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Same value as the literal extra key the tool screens use when they pass their result text
     * on.
     */
    public static final String RESULT_STRING = "result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_list);

        new HeaderView(this).setTitle(R.string.tool_title);

        // Each view id registered here needs a matching branch in onClick, or a click on it starts
        // nothing.
        ButterKnife.findById(this, R.id.iv_tool_bmi).setOnClickListener(this);
        ButterKnife.findById(this, R.id.iv_tool_childbrith).setOnClickListener(this);
        ButterKnife.findById(this, R.id.iv_tool_fattyliver).setOnClickListener(this);
        ButterKnife.findById(this, R.id.iv_tool_hepatitisb).setOnClickListener(this);
        ButterKnife.findById(this, R.id.iv_tool_hypertension).setOnClickListener(this);
        ButterKnife.findById(this, R.id.iv_tool_prostatitis).setOnClickListener(this);
        ButterKnife.findById(this, R.id.iv_tool_smoke).setOnClickListener(this);
        ButterKnife.findById(this, R.id.iv_tool_whr).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A new Intent is built on every click and only gets a target when the id matches a
        // branch; an unknown id leaves it unused.
        Intent intent = new Intent();

        if (id == R.id.iv_tool_bmi) {
            intent.setClass(this, ToolBMIActivity.class);
            startActivity(intent);
        } else if (id == R.id.iv_tool_childbrith) {
            intent.setClass(this, ToolChildbrithActivity.class);
            startActivity(intent);
        } else if (id == R.id.iv_tool_fattyliver) {
            intent.setClass(this, ToolFattyLiverActivity.class);
            startActivity(intent);
        } else if (id == R.id.iv_tool_hepatitisb) {
            intent.setClass(this, ToolHeptitesbActivity.class);
            startActivity(intent);
        } else if (id == R.id.iv_tool_hypertension) {
            intent.setClass(this, ToolHypertensionActivity.class);
            startActivity(intent);
        } else if (id == R.id.iv_tool_prostatitis) {
            intent.setClass(this, ToolProstatitisActivity.class);
            startActivity(intent);
        } else if (id == R.id.iv_tool_smoke) {
            intent.setClass(this, ToolSmokeActivity.class);
            startActivity(intent);
        } else if (id == R.id.iv_tool_whr) {
            intent.setClass(this, ToolWHRActivity.class);
            startActivity(intent);
        }
    }
}
