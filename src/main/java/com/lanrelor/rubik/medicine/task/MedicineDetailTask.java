/*
 * Fetches one drug's details through the Z008003 request and flattens them into a list of
 * DetailModel entries for a DetailFragment target. Each of eight fields becomes a plain heading
 * taken from a string resource, followed by the field's value formatted as HTML. The id is set
 * with setClass before requestIndex. The request has a single page, so requestNext does nothing.
 */
package com.lanrelor.rubik.medicine.task;

import android.app.Activity;

import com.lanrelor.rubik.medicine.R;
import com.lanrelor.rubik.medicine.activity.detail.DetailFragment;
import com.lanrelor.rubik.medicine.model.DetailModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class MedicineDetailTask extends
		RequestCallBackAdapter<ArrayList<DetailModel>> implements
		ListPagerRequestListener {
	private AppHttpRequest<ArrayList<DetailModel>> appHttpPageRequest;

	public MedicineDetailTask(Activity activity, Object target) {
		super(activity, target);

		appHttpPageRequest = new AppHttpRequest<ArrayList<DetailModel>>(
				activity, this);
		appHttpPageRequest.setApiName("Z008003");
	}

	public MedicineDetailTask setClass(long id) {
		appHttpPageRequest.add("id", id);
		return this;
	}

	@Override
	public int getSuccess() {
		return 0;
	}

	@Override
	public int getError() {
		return -1;
	}

	@Override
	public void requestIndex() {
		appHttpPageRequest.request();
	}

	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	/**
	 * The target must be a DetailFragment, or this cast throws ClassCastException.
	 */
	@Override
	public void result(ArrayList<DetailModel> t) {
		((DetailFragment) getTarget()).onLoadFinish(t);
	}

	@Override
	public ArrayList<DetailModel> parse(JSONObject obj)
			throws AppPaserException {
		JSONObject drug = obj.optJSONObject("drug");
		ArrayList<DetailModel> models = new ArrayList<DetailModel>();
		// The order of these calls sets the order of sections on screen. When an activity is
		// present the list ends with 16 entries, alternating heading and value.
		parse(R.string.medicine_detail_name, drug, "name", models);
		parse(R.string.medicine_detail_forensic_classification, drug,
				"forensic_classification", models);
		parse(R.string.medicine_detail_component, drug, "component", models);
		parse(R.string.medicine_detail_dosage, drug, "dosage", models);
		parse(R.string.medicine_detail_indication, drug, "indication", models);
		parse(R.string.medicine_detail_contraindications, drug,
				"contraindications", models);
		parse(R.string.medicine_detail_precautions, drug, "precautions", models);
		parse(R.string.medicine_detail_adverse_reactions, drug,
				"adverse_reactions", models);

		return models;
	}

	/**
	 * Appends a heading model, whose contentType stays 0, and then a value model formatted as HTML
	 * with contentType 1. When mActivity is null nothing is appended, because the heading text
	 * comes from a string resource.
	 */
	private void parse(int resid, JSONObject obj, String key,
			ArrayList<DetailModel> models) {
		if (mActivity == null)
			return;
		DetailModel model = new DetailModel();
		model.setText(mActivity.getString(resid));
		models.add(model);
		model = new DetailModel();
		// A missing key gives an empty string, so the section still appears with an empty body.
		model.setText(obj.optString(key), true);
		models.add(model);
	}

}
