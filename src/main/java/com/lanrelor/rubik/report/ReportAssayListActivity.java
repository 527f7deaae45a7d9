/*
 * Lists a patient's lab reports and opens one on tap. onCreate takes the patient name and code
 * from the intent or saved state, requests paged data from "C010001" by patient code and parses
 * its "list" array into ListItemAssayModel items. onLoadFinish shows them, and onItemClick starts
 * ReportAssayActivity with the chosen report's order id, the patient name and its exam type.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.report.adapter.ListItemAssayAdapter;
import com.lanrelor.rubik.report.model.ListItemAssayModel;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.RequestPagerBuilder;

/**
 * 理化单服务列表Activity
 * 
 */
@SuppressWarnings("unused")
@Instrumented
public class ReportAssayListActivity extends BaseLoadingActivity implements AdapterView.OnItemClickListener {
	/**
	 * Filled from the intent on a fresh start and saved through Icepick, so the patient name still
	 * reaches the detail screen after recreation.
	 */
	String patientName, patientCode;

	@Override
	public final void onLoadFinish(Object result) {
		ArrayList<ListItemAssayModel> items = (ArrayList<ListItemAssayModel>) result;
		// Set before the size check, so an empty result shows emptyView in place of the list.
		listView.setEmptyView(emptyView);
		if (items.size() > 0) {
			// The adapter and click handler are attached only when there is data; with none, no
			// row can be tapped.
			listView.setAdapter(new ListItemAssayAdapter(this, items));
			listView.setOnItemClickListener(this);
		}
	}

	ListView listView;
	TextView emptyView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_listview);
		ButterKnife.inject(this);
		if (savedInstanceState == null) {
			Intent mIntent = getIntent();
			if (mIntent != null) {
				patientName = mIntent.getExtras().getString("patientName");
				patientCode = mIntent.getExtras().getString("patientCode");
			}
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		// listView and emptyView are only assigned below, and onLoadFinish dereferences both. The
		// result must therefore not be delivered before onCreate returns.
		new RequestPagerBuilder(this, this).setRefreshMode().setUrl("C010001")
		.addParam("patient_id", patientCode)
		.setListParse("list", ListItemAssayModel.class).requestPage();
		new HeaderView(this).setTitle(R.string.report_jyd_list);
		listView = ButterKnife.findById(this, R.id.list_view);
		emptyView = ButterKnife.findById(this, R.id.emptyview);
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		CrashTrail.getInstance().onItemClickEnter(view, position, this);
		// getItemAtPosition returns the adapter's item, which is the ListItemAssayModel supplied
		// in onLoadFinish.
		ListItemAssayModel listItemAssayModel = (ListItemAssayModel) parent.getItemAtPosition(position);
		// jianyan_id and name are the values the detail screen sends in its request; examine_type
		// travels along with them.
		startActivity(new Intent(this, ReportAssayActivity.class)
				.putExtra("jianyan_id", listItemAssayModel.examineOrderId)
				.putExtra("name", patientName)
				.putExtra("examine_type", listItemAssayModel.examineType));
		
	}
}
