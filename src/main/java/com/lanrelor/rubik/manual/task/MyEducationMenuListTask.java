/*
 * Requests the menu of a single education manual and delivers it to EducationContextActivity.
 * setParams adds the notebook_id to appHttpPageRequest, so it must be called before requestIndex
 * or requestNext send the request. The parsed MyBookDetail carries the menu entries from "list"
 * and the manual itself from "model".
 */
package com.lanrelor.rubik.manual.task;

import android.app.Activity;

import com.lanrelor.rubik.manual.EducationContextActivity;
import com.lanrelor.rubik.manual.model.ListItemEducationBook;
import com.lanrelor.rubik.manual.model.ListItemEducationMenu;
import com.lanrelor.rubik.manual.model.MyBookDetail;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/**
 * 我的宣教手册
 */
public class MyEducationMenuListTask extends RequestCallBackAdapter<MyBookDetail> implements ListPagerRequestListener {

	private AppHttpPageRequest<MyBookDetail> appHttpPageRequest;

	public MyEducationMenuListTask(Activity activity,
								   Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<MyBookDetail>(activity, this);
		appHttpPageRequest.setApiName("Z03002");
	}

    /**
     * Returns this, so the caller can chain setParams straight into a request call.
     */
    public MyEducationMenuListTask setParams(long notebook_id) {
        appHttpPageRequest.add("notebook_id", notebook_id);
        return this;
    }
	
	@Override
	public void requestIndex() {
		appHttpPageRequest.requestMax();
	}

	@Override
	public void requestNext() {
		appHttpPageRequest.request();
	}

	@Override
	public boolean hasMore() {
		return appHttpPageRequest.hasMore();
	}

	@Override
	public void result(MyBookDetail result) {
		// The target must be an EducationContextActivity, or this cast throws ClassCastException.
		EducationContextActivity f = (EducationContextActivity)getTarget();
		f.onLoadFinish(result);
	}

	@Override
	public MyBookDetail parse(JSONObject jsonObject)
			throws AppPaserException {
		JSONArray list = jsonObject.optJSONArray("list");
		MyBookDetail model = new MyBookDetail();
 		ArrayList<ListItemEducationMenu> datas = new ArrayList<ListItemEducationMenu>();
		// Each element of "list" becomes one ListItemEducationMenu, kept in response order for the
		// adapter.
		ParseUtil.parseList(datas, list, ListItemEducationMenu.class);
		model.menus = datas;
		// The ListItemEducationBook constructor reads from the "model" object directly, so the
		// response must contain that object.
		model.book = new ListItemEducationBook(jsonObject.optJSONObject("model"));
		return model;
	}

}
