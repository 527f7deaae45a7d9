/*
 * Searches the vaccine encyclopedia by keyword through API Z001007 and returns the results page by
 * page. One paged request is created in the constructor with this object as its callback, and
 * setParams adds the keyword to it. A list pager then calls requestIndex, requestNext and hasMore.
 * Each JSON reply is parsed into list items, which result delivers to the target search fragment.
 */
package com.lanrelor.rubik.healthpedia.vaccine.task;

import android.app.Activity;

import com.lanrelor.rubik.healthpedia.model.ListItemVaccineModel;
import com.lanrelor.rubik.healthpedia.vaccine.VaccineSearchFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/**
 * 疫苗百科搜索任务类
 * Z001007
 */
public class VaccineSearchListTask extends
		RequestCallBackAdapter<ArrayList<ListItemVaccineModel>> implements
		ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemVaccineModel>> appHttpPageRequest;

	public VaccineSearchListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemVaccineModel>>(
				activity, this);
		appHttpPageRequest.setApiName("Z001007");

	}

	/**
	 * @param keyword 搜索关键字
	 * */
	public VaccineSearchListTask setParams(String keyword) {
		// The keyword is kept on the request object, so requestIndex and requestNext both send it.
		appHttpPageRequest.add("keyword", keyword);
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
		appHttpPageRequest.requestInit();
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
	public void result(ArrayList<ListItemVaccineModel> t) {
		// This cast needs a VaccineSearchFragment as the target, or it throws ClassCastException.
		VaccineSearchFragment f = ((VaccineSearchFragment) getTarget());
		f.onLoadFinish(t);

	}

	@Override
	public ArrayList<ListItemVaccineModel> parse(JSONObject object)
			throws AppPaserException {
		// org.json's optJSONArray gives null, not an exception, if "list" is absent or not an
		// array.
		JSONArray array = object.optJSONArray("list");
		ArrayList<ListItemVaccineModel> datas = new ArrayList<ListItemVaccineModel>();
		ParseUtil.parseList(datas, array, ListItemVaccineModel.class);
		return datas;
	}

}
