/*
 * Runs a paged keyword search for medicines through the Z008004 request and passes each page of
 * ListItemMedicineModel rows to a MedicineSearchFragment target. setParams adds the keyword before
 * requestIndex. requestIndex starts at the first page through requestInit, and requestNext asks
 * for the following page while hasMore, as reported by the paging request, is true.
 */
package com.lanrelor.rubik.medicine.task;

import android.app.Activity;

import com.lanrelor.rubik.medicine.activity.search.MedicineSearchFragment;
import com.lanrelor.rubik.medicine.model.ListItemMedicineModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class MedicineSearchListTask extends
		RequestCallBackAdapter<ArrayList<ListItemMedicineModel>> implements
		ListPagerRequestListener {
	private AppHttpPageRequest<ArrayList<ListItemMedicineModel>> appHttpPageRequest;

	public MedicineSearchListTask(Activity activity, Object target) {
		super(activity, target);

		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemMedicineModel>>(
				activity, this);
		appHttpPageRequest.setApiName("Z008004");
	}

	/**
	 * Adds the search text as the keyword parameter; call it before requestIndex.
	 */
	public MedicineSearchListTask setParams(String keyword) {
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

	/**
	 * The target must be a MedicineSearchFragment, or this cast throws ClassCastException.
	 */
	@Override
	public void result(ArrayList<ListItemMedicineModel> t) {
		((MedicineSearchFragment) getTarget()).onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemMedicineModel> parse(JSONObject obj)
			throws AppPaserException {
		// parse builds a new list for each response, filled by ParseUtil from the list array with
		// ListItemMedicineModel as the element class.
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemMedicineModel> datas = new ArrayList<ListItemMedicineModel>();
		ParseUtil.parseList(datas, list, ListItemMedicineModel.class);
		return datas;
	}
}
