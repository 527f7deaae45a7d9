/*
 * Logs in through API "U001003" and keeps the session that comes back. setClass adds the login
 * name, a fixed type of 1 and the password encrypted with AesUtils. It must be called before
 * requestIndex sends the request. parse records the session and login flag in AppContext and
 * builds a UserModel; result then stores that model and notifies a LoginActivity target.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.user.LoginActivity;
import com.lanrelor.rubik.user.model.UserModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;
import com.pelvofen.utils.AesUtils;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class LoginTask extends RequestCallBackAdapter<UserModel> implements
		ListPagerRequestListener {

	public LoginTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<UserModel>(activity, this);
		appHttpPageRequest.setApiName("U001003");
	}

	private AppHttpRequest<UserModel> appHttpPageRequest;

	/**
	 * pass must not be null, since toString is called on it. Only the encrypted form of the
	 * password is added to the request.
	 */
	public LoginTask setClass(String name, String pass) {
		appHttpPageRequest.add("login_name", name);
		appHttpPageRequest.add("type", 1);
		appHttpPageRequest.add("password", AesUtils.encryptPass(pass.toString()));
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

	@Override
	public void result(UserModel t) {
		  
		// Stores the user through the application context before notifying, so the model is saved
		// even when the target is not a LoginActivity.
		t.store(AppContext.appContext());
		
		if (mTarget instanceof LoginActivity) {
			LoginActivity a = (LoginActivity) getTarget();
			a.onLoadFinish(t);
		}
	}

	@Override
	public UserModel parse(JSONObject obj) throws AppPaserException {
		// Global login state is set here during parsing, ahead of result, and isLogin becomes true
		// even when the reply has no "S" value.
		AppContext.session = obj.optString("S");
		AppContext.isLogin = true;
		UserModel model;
		if(obj.has("user")){
			 
			model =new UserModel(obj.optJSONObject("user"));
		}else{
			 
			model = new UserModel(obj);
		}
		 return model;
	}

}
