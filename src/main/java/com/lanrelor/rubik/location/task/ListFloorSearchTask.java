/*
 * Searches floors by faculty name and delivers the results to a ListFloorFacultyFragment.
 * setParams adds the name to a shared AppHttpPageRequest; requestIndex and requestNext fetch
 * through it, and hasMore reports its state. parse flattens each response into one list in which
 * every group row comes before the rows from its "obj_arr", and result hands that list to the
 * fragment.
 */
package com.lanrelor.rubik.location.task;

import android.app.Activity;

import com.lanrelor.rubik.location.ListFloorFacultyFragment;
import com.lanrelor.rubik.location.model.ListItemFloorFacultyModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class ListFloorSearchTask extends RequestCallBackAdapter<ArrayList<ListItemFloorFacultyModel>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<ListItemFloorFacultyModel>> appHttpPageRequest;

	public ListFloorSearchTask(Activity context, Object object) {
		super(context, object);

		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemFloorFacultyModel>>(context, this);
		appHttpPageRequest.setApiName("F001002");
	}

	/**
	 * Call this before requestIndex so the name is sent with the request; it returns this for
	 * chaining.
	 */
	public ListFloorSearchTask setParams(String facultyName) {
		appHttpPageRequest.add("faculty_name", facultyName);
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
	public void result(ArrayList<ListItemFloorFacultyModel> model) {
        // The target must be a ListFloorFacultyFragment or the cast throws ClassCastException.
        ListFloorFacultyFragment f = (ListFloorFacultyFragment) getTarget();
		f.onLoadFinish(model);
	}

	@Override
	public ArrayList<ListItemFloorFacultyModel> parse(JSONObject j) throws AppPaserException {

		JSONArray list = j.optJSONArray("list");
		ArrayList<ListItemFloorFacultyModel> datas = new ArrayList<ListItemFloorFacultyModel>();

		int len = list.length();

		for (int i = 0; i < len; i++) {
			JSONObject floor = list.optJSONObject(i);
			// The header row comes from the ListItemFloorFacultyModel JSON constructor, so its
			// type depends on which keys the group holds.
			datas.add(new ListItemFloorFacultyModel(floor));
			JSONArray floors = floor.optJSONArray("obj_arr");
			// The same list is passed in, so rows parsed from obj_arr follow their header; for
			// example, a group with two faculties yields header, faculty, faculty.
			ParseUtil.parseList(datas, floors, ListItemFloorFacultyModel.class);
		}
		return datas;
	}
}
