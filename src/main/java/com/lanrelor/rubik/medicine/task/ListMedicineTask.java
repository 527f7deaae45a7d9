/*
 * Loads a paged list of articles for one class through the Z002001 request and passes each page to
 * a MedicineListFragment target. setClass adds class_id before the first load. requestIndex starts
 * from the first page through requestInit, requestNext asks for the following page, and hasMore
 * reports what the paging request says.
 */
package com.lanrelor.rubik.medicine.task;

import android.app.Activity;

import com.lanrelor.rubik.medicine.activity.article.MedicineListFragment;
import com.lanrelor.rubik.medicine.model.ListItemActicleModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class ListMedicineTask extends
		RequestCallBackAdapter<ArrayList<ListItemActicleModel>> implements
		ListPagerRequestListener {
	private AppHttpPageRequest<ArrayList<ListItemActicleModel>> appHttpPageRequest;

	public ListMedicineTask(Activity activity, Object target) {
		super(activity, target);

		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemActicleModel>>(
				activity, this);
		appHttpPageRequest.setApiName("Z002001");
	}

	/**
	 * The id comes in as an int and is sent as the class_id parameter.
	 */
	public ListMedicineTask setClass(int id) {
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
	 * The target must be a MedicineListFragment, or the cast throws ClassCastException.
	 */
	@Override
	public void result(ArrayList<ListItemActicleModel> t) {
		((MedicineListFragment) getTarget()).onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemActicleModel> parse(JSONObject obj)
			throws AppPaserException {
		// parse builds a new list for each response, filled by ParseUtil from the list array with
		// ListItemActicleModel as the element class.
		JSONArray list = obj.optJSONArray("list");
		ArrayList<ListItemActicleModel> datas = new ArrayList<ListItemActicleModel>();
		ParseUtil.parseList(datas, list, ListItemActicleModel.class);

		return datas;
	}

}
