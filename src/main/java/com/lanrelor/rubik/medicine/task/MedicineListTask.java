/*
 * Loads the top-level medicine class list through the paged Z008001 request, which takes no extra
 * parameters, and passes each page to a MedicineClassListFragment target. requestIndex restarts
 * from the first page through requestInit, requestNext asks for the following page, and hasMore
 * reports what the paging request says.
 */
package com.lanrelor.rubik.medicine.task;

import android.app.Activity;

import com.lanrelor.rubik.medicine.activity.byclass.MedicineClassListFragment;
import com.lanrelor.rubik.medicine.model.ListItemMedicineModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class MedicineListTask extends
		RequestCallBackAdapter<ArrayList<ListItemMedicineModel>> implements
		ListPagerRequestListener {
	private AppHttpPageRequest<ArrayList<ListItemMedicineModel>> appHttpPageRequest;

	public MedicineListTask(Activity activity, Object target) {
		super(activity, target);

		appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemMedicineModel>>(
				activity, this);
		appHttpPageRequest.setApiName("Z008001");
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
	 * The target must be a MedicineClassListFragment, both here and in parse.
	 */
	@Override
	public void result(ArrayList<ListItemMedicineModel> t) {
		((MedicineClassListFragment) getTarget()).onLoadFinish(t);
	}

	@Override
	public ArrayList<ListItemMedicineModel> parse(JSONObject obj)
			throws AppPaserException {
		// While parsing, the fragment is set to the fixed flag 1; the next-level task takes its
		// flag from the response instead. The rows are then filled by ParseUtil into a new list.
		JSONArray list = obj.optJSONArray("list");
		((MedicineClassListFragment) getTarget()).setFlag(1);
		ArrayList<ListItemMedicineModel> datas = new ArrayList<ListItemMedicineModel>();
		ParseUtil.parseList(datas, list, ListItemMedicineModel.class);

		return datas;
	}
}
