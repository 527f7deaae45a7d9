/*
 * Checks a patient's treatment card with name, patient id, ID card number, phone and sex through a
 * paged request. requestIndex starts it through requestInit, requestNext continues it through
 * request, and hasMore defers to the paged request. Each reply's "list" array is parsed into
 * TreateCardModel items and handed to the TreateCardCheckActivity target. setParameter must run
 * before requestIndex.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.TreateCardCheckActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.TreateCardModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/**
 * 就诊卡核查
 * */
public class TreateCardCheckTask extends RequestCallBackAdapter<ArrayList<TreateCardModel>>
		implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<TreateCardModel>> httpRequest;

	public TreateCardCheckTask(Activity activity, Object target) {
		super(activity, target);
		httpRequest = new AppHttpPageRequest<ArrayList<TreateCardModel>>(activity, this);
		httpRequest.setApiName("U001008");
	}

	public void setParameter(String name, String patient_id, String id_card, String phone, String sex) {
		httpRequest.add("name", name);
		httpRequest.add("patient_id", patient_id);
		httpRequest.add("phone", phone);
		httpRequest.add("id_card", id_card);
		httpRequest.add("sex", sex);
	}

	/**
	 * The cast throws ClassCastException unless the target is a TreateCardCheckActivity.
	 */
	@Override
	public void result(ArrayList<TreateCardModel> t) {
		((TreateCardCheckActivity) mTarget).onLoadFinish(t);
	}

	@Override
	public ArrayList<TreateCardModel> parse(JSONObject obj) throws AppPaserException {
		ArrayList<TreateCardModel> list = new ArrayList<TreateCardModel>();
		// Returns whatever ParseUtil.parseList gives for the fresh list and the possibly null
		// "list" array.
		return ParseUtil.parseList(list, obj.optJSONArray("list"), TreateCardModel.class);
	}

	@Override
	public void requestIndex() {
		httpRequest.requestInit();
	}

	@Override
	public void requestNext() {
		httpRequest.request();
	}

	@Override
	public boolean hasMore() {
		return httpRequest.hasMore();
	}
}
