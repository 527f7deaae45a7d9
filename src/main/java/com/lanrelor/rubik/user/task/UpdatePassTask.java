/*
 * Changes the password through API "U001005", sending the old and new passwords each encrypted
 * with AesUtils. setClass fills the request before requestIndex sends it. parse always yields 1.
 * On success, result clears the stored password settings, drops the AppContext session and posts a
 * RegisterSuccessEvent on the bus.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.user.R;
import com.lanrelor.rubik.user.event.RegisterSuccessEvent;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;
import com.pelvofen.utils.AesUtils;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UpdatePassTask extends RequestCallBackAdapter<Integer> implements ListPagerRequestListener  { 
 

	public UpdatePassTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<Integer>(activity, this);
		appHttpPageRequest.setApiName("U001005");
	}
	private AppHttpRequest<Integer> appHttpPageRequest;
	
	
	/**
	 * pass must not be null, since toString is called on it. Both passwords are encrypted before
	 * they are added.
	 */
	public UpdatePassTask setClass(String old, String pass){
		appHttpPageRequest.add("old_psw", AesUtils.encryptPass(old));
		appHttpPageRequest.add("new_psw", AesUtils.encryptPass(pass.toString()));  
		return this;
	}
	
	@Override
	public int getSuccess() {
		return R.string.user_change_pass_success;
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
	public void result(Integer t) {
		// Sets "re_pass" to "0" and clears "pass_word" in AppConfig, then marks the app logged out
		// with no session before posting the event.
		AppConfig cfg = AppConfig.getInstance(mActivity);
		cfg.set("re_pass", "0");
		cfg.set("pass_word", ""); 
		AppContext.isLogin = false;
		AppContext.session = null;
		BusProvider.getInstance().post(new RegisterSuccessEvent());
	}
	
	@Override
	public Integer parse(JSONObject obj) throws AppPaserException {
		return 1;
	}
}
