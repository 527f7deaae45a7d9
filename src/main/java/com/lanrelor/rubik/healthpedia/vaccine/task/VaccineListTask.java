/*
 * Loads the vaccine encyclopedia list page by page from API Z001008, filtered by scope and date.
 * The constructor creates one paged request with this object as its callback. setParams puts the
 * filters on that request, and a list pager drives it through requestIndex, requestNext and
 * hasMore. parse turns each JSON reply into list items, and result hands them to the target
 * fragment.
 */
package com.lanrelor.rubik.healthpedia.vaccine.task;

import android.app.Activity;

import com.lanrelor.rubik.healthpedia.model.ListItemVaccineModel;
import com.lanrelor.rubik.healthpedia.vaccine.VaccineFragment;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/**
 * 疫苗百科列表任务类
 * Z001008
 * */
public class VaccineListTask extends
		RequestCallBackAdapter<ArrayList<ListItemVaccineModel>> implements
		ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemVaccineModel>> appHttpPageRequest;

	public VaccineListTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemVaccineModel>>(
				activity, this);
		appHttpPageRequest.setApiName("Z001008");

	}

	/**
	 * Returns this so it can be chained after the constructor. The four values are stored on the
	 * request that both requestIndex and requestNext use.
	 */
	public VaccineListTask setParams(long scope, long year, long month, long day) {
		appHttpPageRequest.add("scope", scope);
		appHttpPageRequest.add("year", year);
		appHttpPageRequest.add("month", month);
		appHttpPageRequest.add("day", day);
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
		// The target given to the constructor must be a VaccineFragment, or this cast throws
		// ClassCastException.
		VaccineFragment f = ((VaccineFragment) getTarget());
		f.onLoadFinish(t);

	}

	@Override
	public ArrayList<ListItemVaccineModel> parse(JSONObject object)
			throws AppPaserException {
		// optJSONArray returns null rather than throwing when "list" is missing or is not an
		// array.
		JSONArray array = object.optJSONArray("list");
		ArrayList<ListItemVaccineModel> datas = new ArrayList<ListItemVaccineModel>();
		ParseUtil.parseList(datas, array, ListItemVaccineModel.class);
		return datas;
	}

}
