/*
 * Loads the second-level list under one common-medicine class through the paged Z008006 request
 * and passes each page to the same MedicineTopListFragment type that receives the top-level list.
 * setParams adds class_id before requestIndex. requestIndex restarts from the first page through
 * requestInit, and requestNext asks for the following page.
 */
package com.lanrelor.rubik.medicine.task;

import android.app.Activity;

import com.lanrelor.rubik.medicine.activity.bycommon.MedicineTopListFragment;
import com.lanrelor.rubik.medicine.model.ListItemMedicineModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class MedicineTopSecondListTask extends
		RequestCallBackAdapter<ArrayList<ListItemMedicineModel>> implements
		ListPagerRequestListener {
	private AppHttpPageRequest<ArrayList<ListItemMedicineModel>> appHttpPageRequest;

	public MedicineTopSecondListTask(Activity activity, Object target) {
		super(activity, target);

		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemMedicineModel>>(
				activity, this);
		appHttpPageRequest.setApiName("Z008006");
	}

	/**
	 * The id is sent as class_id, so set it before requestIndex.
	 */
	public MedicineTopSecondListTask setParams(long id) {
		appHttpPageRequest.add("class_id", id);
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
	 * The target must be a MedicineTopListFragment, or this cast throws ClassCastException.
	 */
	@Override
	public void result(ArrayList<ListItemMedicineModel> t) {
		((MedicineTopListFragment) getTarget()).onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemMedicineModel> parse(JSONObject obj)
			throws AppPaserException {
		// parse returns a new list for each response, filled by ParseUtil from the list array.
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemMedicineModel> datas = new ArrayList<ListItemMedicineModel>();
		ParseUtil.parseList(datas, list, ListItemMedicineModel.class);
		return datas;
	}
}
