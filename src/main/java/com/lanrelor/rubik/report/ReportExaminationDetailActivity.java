/*
 * Shows the result rows of one examination report. onCreate reads the report id, name and type
 * from the intent or saved state, requests "ExamineDetails" with the id and name, and parses the
 * "list" array into ListItemTestModel rows that onLoadFinish puts in the list, falling back to the
 * empty view when none come back.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.report.adapter.ListItemTestAdapter;
import com.lanrelor.rubik.report.model.ListItemTestModel;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.RequestPagerBuilder;

/**
 * 检查单详情Activity
 * 
 */
@SuppressWarnings("unused")
@Instrumented
public class ReportExaminationDetailActivity extends BaseLoadingActivity {
	   String jianyanId;
	   String name;
	   String type;
	
	@Override
	public final void onLoadFinish(Object result) {
		ArrayList<ListItemTestModel> items = (ArrayList<ListItemTestModel>) result;
		// The empty view is set on every result, so zero rows shows it.
		listView.setEmptyView(emptyView);
		if (items.size() > 0) {
			// No click listener is attached; rows here are display only.
			listView.setAdapter(new ListItemTestAdapter(this, items));
		}
	}

	ListView listView;
	TextView emptyView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_listview);
		if (savedInstanceState == null) {
			Intent mIntent = getIntent();
			if (mIntent != null) {
				// getStringExtra gives null for a missing extra instead of failing.
				jianyanId = mIntent.getStringExtra("jianyan_id");
				name = mIntent.getStringExtra("name");
				type = mIntent.getStringExtra("type");
			}
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		
		// listView and emptyView are assigned after this call, and onLoadFinish dereferences both.
		// The result must arrive after onCreate returns.
		new RequestPagerBuilder(this, this)
	    .setUrl("ExamineDetails")
		.addParam("jianyanId", jianyanId)
		.addParam("name", name)
		.setListParse("list", ListItemTestModel.class).requestPage();
		listView = ButterKnife.findById(this, R.id.list_view);
		emptyView = ButterKnife.findById(this, R.id.emptyview);
		new HeaderView(this).setTitle(R.string.report_jcd_detail);
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the three fields after the framework state; onCreate restores them when the
		// activity is recreated.
		Bundles.saveInstanceState(this, outState);
	}

}
