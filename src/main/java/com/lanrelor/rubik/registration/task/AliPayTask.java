/*
 * Fetches payment order data for a registration or fee item and hands the server's order_data
 * string to the screen that started the task. The constructor creates the request and a loading
 * dialog. A setParams overload then adds the id fields and may switch the API. requestIndex sends
 * the single request and shows the dialog. getSuccess and getError both dismiss that dialog, and
 * result routes the parsed string according to the target's type.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;
import android.app.Dialog;

import com.lanrelor.rubik.registration.ChoosePayModeActivity;
import com.lanrelor.rubik.registration.DayRegisterDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.DialogHelper;

public class AliPayTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

	/**
	 * Single-request client; every parameter added by setParams stays on it until requestIndex
	 * sends it.
	 */
	private AppHttpRequest<String> appHttpRequest;
	protected Dialog loading;

	public AliPayTask(Activity mActivity, Object target) {
		super(mActivity, target);
		appHttpRequest = new AppHttpRequest<String>(mActivity, this);
		// RegistPay is the default API. setParams(id, from) replaces it only for from 1, 2 or 3, and
		// the three-argument setParams keeps it.
		appHttpRequest.setApiName("RegistPay");
		// The dialog is built here but only shown by requestIndex.
		loading = DialogHelper.loadingDialog(mActivity);
	}

	/**
	 * from 1 and 3 (fee payments) send jiesuan_id to MenZhenPay, from 2 sends id to OrderPay, and
	 * any other value sends id to RegistPay.
	 */
	public AliPayTask setParams(String id, int from) {
		switch (from) {
		case 1:
		case 3:
			appHttpRequest.setApiName("MenZhenPay");
			appHttpRequest.add("jiesuan_id", id);
			break;
		case 2:
			appHttpRequest.setApiName("OrderPay");
			appHttpRequest.add("id", id);
			break;
		default:
			appHttpRequest.add("id", id);
		}
		return this;
	}

	public AliPayTask setParams(String id, String pay_type, String type) {
		appHttpRequest.add("id", id);
		appHttpRequest.add("pay_type", pay_type);
		appHttpRequest.add("type", type);
		return this;
	}

	@Override
	public int getSuccess() {
		// Both result codes close the dialog that requestIndex opened.
		loading.dismiss();
		return 0;
	}

	@Override
	public int getError() {
		loading.dismiss();
		return -1;
	}

	@Override
	public void requestIndex() {
		appHttpRequest.request();
		loading.show();
	}

	@Override
	public void requestNext() {
		// nothing
	}

	@Override
	public void result(String t) {
		// A target that is neither of these two activities receives nothing.
		if(mTarget instanceof DayRegisterDetailActivity) {
			((DayRegisterDetailActivity)mTarget).startAliPay(t);
		} else if(mTarget instanceof ChoosePayModeActivity) {
			((ChoosePayModeActivity)mTarget).onLoadFinish(t);
		}
	}

	@Override
	public String parse(JSONObject object) throws AppPaserException {
		// optString yields an empty string when order_data is absent, so result then receives an
		// empty string.
		return object.optString("order_data");
	}

	@Override
	public boolean hasMore() {
		return false;
	}

}
