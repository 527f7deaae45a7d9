/*
 * Requests payment signing data from the server while a loading dialog is shown. Callers set id,
 * pay_type and type with setParams, then call requestIndex; getSuccess and getError both close the
 * dialog. The parsed WXPayModel reaches the target only when it is a DayRegisterDetailActivity. It
 * is a one-shot request, since hasMore is false and requestNext does nothing.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;
import android.app.Dialog;

import com.lanrelor.pay.model.WXPayModel;
import com.lanrelor.rubik.registration.DayRegisterDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.DialogHelper;

/**
 * 微信服务端支付
 * */
public class WXPayTask extends RequestCallBackAdapter<WXPayModel> implements
		ListPagerRequestListener {

	private AppHttpRequest<WXPayModel> appHttpRequest;
	protected Dialog loading;

	public WXPayTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpRequest<WXPayModel>(activity, this);
		appHttpRequest.setApiName("GH001014");
		// Built once and reused: requestIndex shows it and getSuccess or getError dismiss it.
		loading = DialogHelper.loadingDialog(activity);

	}

	public WXPayTask setParams(String code, String pay_type, String flagbook) {

		appHttpRequest.add("id", code);
		appHttpRequest.add("pay_type", pay_type);
		appHttpRequest.add("type", flagbook);
		return this;
	}

	@Override
	public int getSuccess() {
		loading.dismiss();
		return 0;
	}

	@Override
	public int getError() {
		loading.dismiss();
		return -1;
	}

	@Override
	public WXPayModel parse(JSONObject obj) throws AppPaserException {
		// Only the "sign_data" object of the reply is wrapped; nothing else in the response is
		// read.
		return new WXPayModel(obj.optJSONObject("sign_data"));

	}

	@Override
	public void result(WXPayModel t) {
		// Any other target gets no result at all.
		if (mTarget instanceof DayRegisterDetailActivity)
			((DayRegisterDetailActivity) mTarget).onPayResult(t);

	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void requestIndex() {
		appHttpRequest.request();
		loading.show();
	}

	@Override
	public void requestNext() {

	}
}
