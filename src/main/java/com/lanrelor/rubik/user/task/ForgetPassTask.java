/*
 * Sends a phone number to API "U001004" as a single request whose reply is not read. The
 * constructor builds the request and sets its API name. setClass must add the phone before
 * requestIndex sends it. getSuccess returns a string resource id, and the paging hooks do nothing.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class ForgetPassTask extends RequestCallBackAdapter<Void> implements
		ListPagerRequestListener {

	public ForgetPassTask(Activity mActivity, Object target) {
		super(mActivity, target);
		appHttpPageRequest = new AppHttpRequest<Void>(mActivity, this);
      appHttpPageRequest.setApiName("U001004");
	}

	private AppHttpRequest<Void> appHttpPageRequest;

	/**
	 * Adds the phone under key "phone" and returns this, so it can be chained straight into
	 * requestIndex.
	 */
	public ForgetPassTask setClass(String id) {
		appHttpPageRequest.add("phone", id);
		return this;
	}
	
	  	
	@Override
	public int getSuccess() {
		return R.string.user_chane_pass_success;
	}

	@Override
	public int getError() {
		return -1;
	}

	@Override
	public void requestIndex() {
		appHttpPageRequest.request();
	}

	/**
	 * The request is a single call, so requestNext does nothing and hasMore is always false.
	 */
	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(Void t) {
		
	}
	
	/**
	 * Nothing in the reply is used, so parse returns null and result ignores it.
	 */
	@Override
	public Void parse(JSONObject obj) throws AppPaserException {
		return null;
	}

}
