/*
 * Fetches a user profile from API "U001007" and hands it to an UpdateUserInfoActivity target.
 * requestIndex sends the request with no parameters added here. parse builds a UserInfoModel from
 * the reply, and result passes that model on. The paging hooks are empty because the request
 * yields one object, not pages.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.UpdateUserInfoActivity;
import com.lanrelor.rubik.user.model.UserInfoModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class GetUserInfoTask extends RequestCallBackAdapter<UserInfoModel>
		implements ListPagerRequestListener {
	public GetUserInfoTask(Activity activity, Object target) {
		super(activity, target);
		httpRequest = new AppHttpRequest<UserInfoModel>(activity, this);
		httpRequest.setApiName("U001007");

	}

	private AppHttpRequest<UserInfoModel> httpRequest;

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
		httpRequest.request();
	}

	@Override
	public void requestNext() {

	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(UserInfoModel t) {
		// Only an UpdateUserInfoActivity target is served; with any other target the parsed model
		// is dropped without a callback.
		if(mTarget instanceof UpdateUserInfoActivity){
			((UpdateUserInfoActivity)mTarget).showUserInfo(t);
		}
	}

	/**
	 * The profile may be nested under "user" or sit at the top level of the reply, and both forms
	 * build the same model; for example {"user":{...}} uses the inner object.
	 */
	@Override
	public UserInfoModel parse(JSONObject obj) throws AppPaserException {
		UserInfoModel  userInfo;
		if(obj.has("user")){
			userInfo = new UserInfoModel(obj.optJSONObject("user"));
		}else{
			userInfo = new UserInfoModel(obj);
		}
		return userInfo;
	}

}
