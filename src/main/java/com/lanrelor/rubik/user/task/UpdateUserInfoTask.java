/*
 * Updates profile fields through API "U001006". setClass adds name, card, id number, sex and
 * address before requestIndex sends them. parse reads the reply's "R" code. result sets the
 * activity result to UPDATE_SUCCESS only when that code is 200, and always posts a
 * RegisterSuccessEvent.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.R;
import com.lanrelor.rubik.user.event.RegisterSuccessEvent;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UpdateUserInfoTask extends RequestCallBackAdapter<Integer> implements ListPagerRequestListener  {


	public UpdateUserInfoTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpRequest<Integer>(activity, this);
		appHttpPageRequest.setApiName("U001006");
	}
	private AppHttpRequest<Integer> appHttpPageRequest;
	
	
	public UpdateUserInfoTask setClass(String name, String patient_id, String id_card,String sex,String address){
		appHttpPageRequest.add("name", name);
		// The patient_id argument is sent under key "treate_card".
		appHttpPageRequest.add("treate_card", patient_id);
		appHttpPageRequest.add("id_card", id_card);
		appHttpPageRequest.add("sex", sex);
		appHttpPageRequest.add("address", address);
		return this;
	}
	
	/**
	 * Activity result code that result sets when the reply code is 200.
	 */
	public static final int  UPDATE_SUCCESS = 100; 
	
	@Override
	public int getSuccess() {
		return R.string.update_success;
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
		// t is unboxed here. parse never returns null, defaulting to 0 when "R" is absent. For
		// example, R = 200 sets the result code, while R = 500 or a missing R only posts the
		// event.
		if(t == 200){
			mActivity.setResult(UPDATE_SUCCESS);
		}
		BusProvider.getInstance().post(new RegisterSuccessEvent());
	}
	
	@Override
	public Integer parse(JSONObject obj) throws AppPaserException {
		return obj.optInt("R", 0);
	}
}
