/*
 * Requests the patient's education manual lists and hands the parsed result to
 * EducationMainActivity. The paging methods pass straight through to appHttpPageRequest, which
 * holds the paging state and calls back into this task. The task parses each response into a
 * MyEducationBook, then delivers it in result to the target given at construction.
 */
package com.lanrelor.rubik.manual.task;

import android.app.Activity;

import com.lanrelor.rubik.manual.EducationMainActivity;
import com.lanrelor.rubik.manual.model.ListItemEducationBook;
import com.lanrelor.rubik.manual.model.MyEducationBook;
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
public class MyEducationListTask extends RequestCallBackAdapter<MyEducationBook> implements ListPagerRequestListener {

	private AppHttpPageRequest<MyEducationBook> appHttpPageRequest;

	public MyEducationListTask(Activity activity,
			Object target) {
		super(activity, target);
		// Passes this task as the callback, so the page request returns its responses to parse and
		// result.
		appHttpPageRequest = new AppHttpPageRequest<MyEducationBook>(activity, this);
		appHttpPageRequest.setApiName("Z03001");
	}

	/**
	 * requestIndex, requestNext and hasMore keep no state of their own, so paging depends only on
	 * appHttpPageRequest.
	 */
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
	public void result(MyEducationBook result) {
		// The target must be an EducationMainActivity, or this cast throws ClassCastException.
		EducationMainActivity f = (EducationMainActivity) getTarget();
		f.onLoadFinish(result);
	}

	@Override
	public MyEducationBook parse(JSONObject jsonObject)
			throws AppPaserException {
		// Reads the two arrays separately, because common_list fills base_education and
		// patient_list fills my_education.
		JSONArray common_list = jsonObject.optJSONArray("common_list");
		JSONArray patient_list = jsonObject.optJSONArray("patient_list");
		MyEducationBook model = new MyEducationBook();
		ArrayList<ListItemEducationBook> common_datas = new ArrayList<ListItemEducationBook>();
		// Each list is filled independently, so data in one array never mixes into the other
		// field.
		ParseUtil.parseList(common_datas, common_list, ListItemEducationBook.class);
		ArrayList<ListItemEducationBook> patient_datas = new ArrayList<ListItemEducationBook>();
		ParseUtil.parseList(patient_datas, patient_list, ListItemEducationBook.class);
		model.base_education = common_datas;
		model.my_education = patient_datas;
		return model;
	}

}
