/*
 * Shows the details of one lab report. onCreate takes the patient name, report number, test time
 * and reviewer details from the intent extras, or from saved state when recreated, then requests
 * "ExamineDetails" with the report number and name. The parsed PhysicalAssayModel arrives in
 * onLoadFinish, which fills an info list and a signature list from the stored fields and an item
 * list from the model. The fields go back into the Bundle in onSaveInstanceState, so a recreated
 * activity can render and refetch without its intent.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.report.adapter.ListItemAssayItemAdapter;
import com.lanrelor.rubik.report.adapter.ListItemReportAssayDetailKeyValueAdapter;
import com.lanrelor.rubik.report.model.PhysicalAssayModel;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.KeyValueModel;
import zj.health.patient.ui.RequestBuilder;

/**
 * 理化单详情Activity
 * 
 */
@SuppressWarnings("unused")
@Instrumented
public class ReportAssayActivity extends BaseLoadViewActivity implements MyEditText.DrawableRightListener {
	/**
	 * These come from the launching intent's extras and are kept across recreation.
	 */
	String name, jianyanId,jianyanDate,verifyDoctor,verifyTime;

	/**
	 * Three vertical lists for patient info, assay items and reviewer signature, found in onCreate
	 * and filled in onLoadFinish.
	 */
	private LinearListView infoListView;
	private LinearListView itemListView;
	private LinearListView signListView;

	private LinearLayout signInfoLayout;
	private LinearLayout titlesLayout;
	private RelativeLayout sensitivityHintsLayout;

	/**
	 * Only logs the tap; nothing else reacts to it.
	 */
	@Override
	public void onDrawableRightClick(View view) {
		Log.i(".....................", "right.click");

	}
	
	
	@Override
	public final void onLoadFinish(Object result) {
		PhysicalAssayModel model = (PhysicalAssayModel) result;
		// A null result leaves all three lists without adapters.
		if (model == null)
			return;
		if (model != null) {
			ArrayList<KeyValueModel> infos= new ArrayList<KeyValueModel>();
			// Info and signature rows come from the stored fields rather than the response, so
			// they show even when the model has no items.
			infos.add(new KeyValueModel(getString(R.string.heart_details_name), name));
			infos.add(new KeyValueModel("报告单号：" ,jianyanId));
			infos.add(new KeyValueModel("检验时间：" ,jianyanDate));
			infoListView.setAdapter(new ListItemReportAssayDetailKeyValueAdapter(this, infos));
			infos = new ArrayList<KeyValueModel>();
			infos.add(new KeyValueModel("审核医生：", verifyDoctor));
			infos.add(new KeyValueModel("审核时间：", verifyTime));
			signListView.setAdapter(new ListItemReportAssayDetailKeyValueAdapter(this, infos));
		}
		if (model.items != null) {
			itemListView.setAdapter(new ListItemAssayItemAdapter(this, model.items));
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			// The 10 dp margins are converted to pixels with rounding: at density 2.0, 10 * 2.0 +
			// 0.5 = 20.5 truncates to 20 px; at 1.5 it gives 15.5, so 15 px.
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			layoutParams.leftMargin = (int) (10 * metrics.density + 0.5);
			layoutParams.rightMargin = (int) (10 * metrics.density + 0.5);
			layoutParams.bottomMargin = (int) (10 * metrics.density + 0.5);
			itemListView.setLayoutParams(layoutParams);
			
			// The sensitivity hints are hidden only when items arrive.
			sensitivityHintsLayout.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(this.getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_report_detail_jy);
		// A fresh start reads the extras; a recreated instance restores the values saved in
		// onSaveInstanceState instead.
		if (savedInstanceState == null) {
			Intent mIntent = getIntent();
			if (mIntent != null) {
				name=mIntent.getExtras().getString("name");
				jianyanId=mIntent.getExtras().getString("jianyan_id");
				jianyanDate=mIntent.getExtras().getString("jianyan_rq");
				verifyDoctor=mIntent.getExtras().getString("verify_ys");
				verifyTime=mIntent.getExtras().getString("verify_dt");
			}
		} else {
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		// The views must be found before the result is delivered, as onLoadFinish uses all three
		// lists and the hints layout.
		infoListView=ButterKnife.findById(this, R.id.report_report_jy_info);
		itemListView=ButterKnife.findById(this, R.id.report_report_jy_list_item);
		signListView=ButterKnife.findById(this,R.id.report_report_sh_list);
		
		signInfoLayout=ButterKnife.findById(this, R.id.sign_info);
		titlesLayout=ButterKnife.findById(this, R.id.list_titles);
		sensitivityHintsLayout=ButterKnife.findById(this,R.id.sensitivity_hints);

		
		new HeaderView(this).setTitle("化验单详情");
		
		// The request is built after the fields are set, so a recreated activity refetches with
		// the restored report number and name.
		Map<String, String> params = new HashMap<String, String>();
		params.put("jianyanId", jianyanId);
		params.put("name", name);
		new RequestBuilder(this, this).setUrl("ExamineDetails")
			.addParams(params)
			.parseObject(null, PhysicalAssayModel.class).execute();
		ActivityInfo.endTraceActivity(this.getClass().getName());
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Runs after super, so the fields join the framework's view state in the same bundle;
		// onCreate reads them back.
		Bundles.saveInstanceState(this, outState);
	}

	/**
	 * Ids of the loading indicator and the content container in layout_report_detail_jy, handed to
	 * the base activity.
	 */
	@Override
	protected final int getLoadViewResId() {
		return R.id.report_jy_loading;
	}

	@Override
	protected final int getContentViewResId() {
		return R.id.report_jy_content;
	}

	
}
