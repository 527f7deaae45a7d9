/*
 * Loads the building list and hands it to a FloorListActivity3. The constructor fixes the Building
 * endpoint and its fydm value. requestIndex, requestNext and hasMore go through the shared
 * AppHttpPageRequest, and parse makes one Building for each entry of the response's "list".
 */
package com.lanrelor.rubik.location.task;

import android.app.Activity;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.location.FloorListActivity3;
import com.lanrelor.rubik.location.model.Building;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class ListFloorTask3 extends RequestCallBackAdapter<ArrayList<Building>> implements ListPagerRequestListener {

	private AppHttpPageRequest<ArrayList<Building>> appHttpPageRequest;

	public ListFloorTask3(Activity context, Object object) {
		super(context, object);

		appHttpPageRequest = new AppHttpPageRequest<ArrayList<Building>>(context, this);
		appHttpPageRequest.setApiName("Building");
		// fydm is 0 when AppConfig.HOSPITAL_ID equals 641 and 1 for any other id.
		appHttpPageRequest.add("fydm", AppConfig.HOSPITAL_ID == 641 ? 0 : 1);
	}

	@Override
	public void result(ArrayList<Building> model) {
		// The target must be a FloorListActivity3 or the cast throws ClassCastException.
		FloorListActivity3 a = (FloorListActivity3) getTarget();
		a.onLoadFinish(model);
	}

	@Override
	public ArrayList<Building> parse(JSONObject j) throws AppPaserException {

		JSONArray list = j.optJSONArray("list");
		ArrayList<Building> datas = new ArrayList<Building>();

		for (int i = 0; i < list.length(); i++) {
			JSONObject object = list.optJSONObject(i);

			// A missing id becomes 0 and a missing name becomes an empty string.
			Building model = new Building(object);
			datas.add(model);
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
