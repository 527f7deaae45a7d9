/*
 * Loads faculty rows either by building id or by faculty name and delivers them to a
 * BaseLoadingActivity. The constructor leaves the page request without an API name, so a setClass
 * overload has to run before requestIndex to choose the endpoint and its parameter. Unlike the
 * other floor tasks, parse emits only faculty rows and puts the group into each row's floor text.
 */
package com.lanrelor.rubik.location.task;

import android.app.Activity;

import com.lanrelor.rubik.location.model.ListItemFloorFacultyModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.ListPagerRequestListener;

public class ListFloorTask2 extends RequestCallBackAdapter<ArrayList<ListItemFloorFacultyModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemFloorFacultyModel>> appHttpPageRequest;

	public ListFloorTask2(Activity context, Object object) {
		super(context, object);

		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemFloorFacultyModel>>(context, this);
	}

	/**
	 * Chooses the FloorFaculty endpoint keyed by buildId; it returns this for chaining.
	 */
	public ListFloorTask2 setClass(long id) {
		appHttpPageRequest.setApiName("FloorFaculty");
		appHttpPageRequest.add("buildId", id);
		return this;
	}

	/**
	 * Chooses the F001002 endpoint keyed by faculty_name; it returns this for chaining.
	 */
	public ListFloorTask2 setClass(String name) {
		appHttpPageRequest.setApiName("F001002");
		appHttpPageRequest.add("faculty_name", name);
		return this;
	}

	@Override
	public void result(ArrayList<ListItemFloorFacultyModel> model) {
		// The target must be a BaseLoadingActivity or the cast throws ClassCastException.
		BaseLoadingActivity a = (BaseLoadingActivity) getTarget();

		a.onLoadFinish(model);
	}

	@Override
	public ArrayList<ListItemFloorFacultyModel> parse(JSONObject j) throws AppPaserException {

		JSONArray list = j.optJSONArray("list");
		ArrayList<ListItemFloorFacultyModel> datas = new ArrayList<ListItemFloorFacultyModel>();

		// Group rows themselves are not added; only their obj_arr entries become rows.
		for (int i = 0; i < list.length(); i++) {
			JSONObject object = list.optJSONObject(i);
			JSONArray array = object.optJSONArray("obj_arr");
			for (int j1 = 0; j1 < array.length(); j1++) {
				ListItemFloorFacultyModel model = new ListItemFloorFacultyModel();
				// type holds the group's index rather than 0 or 1, so rows of the same group share
				// a value; for example, rows of the third group get 2.
				model.type = i;
				model.name = array.optJSONObject(j1).optString("faculty_name");
				// Joins the group's build_name and the row's floor with a space; for example, "A"
				// and "3F" give "A 3F".
				model.floor = object.optString("build_name") + " " + array.optJSONObject(j1).optString("floor");
				datas.add(model);
			}
		}
		return datas;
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

}
