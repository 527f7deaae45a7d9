/*
 * Fetches the detail record for the hospital configured in AppConfig and delivers it to a
 * HospitalDetailActivity. The constructor prepares a single request and requestIndex sends it.
 * parse turns the response's "hospital" object into a HospitalDetail, and result hands that object
 * to the target. Paging is off: requestNext does nothing and hasMore always returns false.
 */
package com.lanrelor.rubik.location.task;

import android.app.Activity;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.location.HospitalDetailActivity;
import com.lanrelor.rubik.location.model.HospitalDetail;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class HospitalDetailTask extends RequestCallBackAdapter<HospitalDetail> implements ListPagerRequestListener {

	private AppHttpRequest<HospitalDetail> appHttpPageRequest;

	public HospitalDetailTask(Activity context, Object object) {
		super(context, object);

		// The request is built once here, so every requestIndex call sends the same API name and
		// id.
		appHttpPageRequest = new AppHttpRequest<HospitalDetail>(context, this);
		appHttpPageRequest.setApiName("api.hospital.detail");
		appHttpPageRequest.add("id", AppConfig.HOSPITAL_ID);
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

	@Override
	public void result(HospitalDetail model) {
		// getTarget() is cast, so the target given to the base adapter must be a
		// HospitalDetailActivity or this throws ClassCastException.
		HospitalDetailActivity a = (HospitalDetailActivity) getTarget();
		a.onLoadFinish(model);
	}

	@Override
	public HospitalDetail parse(JSONObject j) throws AppPaserException {
		JSONObject news = j.optJSONObject("hospital");
		HospitalDetail model = new HospitalDetail(news);
		return model;
	}

}
