/*
 * Fetches a paged surplus list for one weekpbId and ampm value. setParams must run before
 * requestIndex: it adds fydm, weekpbId and ampm, and for type 0 it swaps the default
 * OrderSurplusList API for RegistSurplusList. requestIndex loads with requestMax, and requestNext
 * continues page by page while hasMore holds.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.registration.RegisterActivity;
import com.lanrelor.rubik.registration.RegisterDoctorListActivity;
import com.lanrelor.rubik.registration.model.ListItemRegisterOrderSurplus;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/**
 * Paged surplus list. The result goes to a RegisterActivity target.
 */
public class ListRegisterOrderSurplusTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterOrderSurplus>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterOrderSurplus>> appHttpPageRequest;

    public ListRegisterOrderSurplusTask(Activity mActivity, Object target) {
        super(mActivity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterOrderSurplus>>(mActivity, this);
        appHttpPageRequest.setApiName("OrderSurplusList");
    }

    /**
     * Example: setParams("w1", 0, 1) sends weekpbId w1 and ampm 1 to RegistSurplusList, while
     * setParams("w1", 2, 1) sends the same fields to OrderSurplusList.
     */
    public ListRegisterOrderSurplusTask setParams(String weekpbId, int type, int ampm) {
        if(type == 0) {
            appHttpPageRequest.setApiName("RegistSurplusList");
        }
        // fydm is 0 when AppConfig.HOSPITAL_ID is 641 and 1 otherwise.
        appHttpPageRequest.add("fydm", AppConfig.HOSPITAL_ID == 641 ? 0 : 1);
        appHttpPageRequest.add("weekpbId", weekpbId);
        appHttpPageRequest.add("ampm", ampm);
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
        // requestMax starts the first load; later pages come through requestNext.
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
	public void result(ArrayList<ListItemRegisterOrderSurplus> t) {
        // Any target other than a RegisterActivity is ignored.
        if (mTarget instanceof RegisterActivity) {
            final RegisterActivity registerDoctorListActivity = (RegisterActivity) getTarget();
            registerDoctorListActivity.setSurplusList(t);
        }
	}

	@Override
	public ArrayList<ListItemRegisterOrderSurplus> parse(JSONObject result) throws AppPaserException {
        // Each entry of the list array becomes one ListItemRegisterOrderSurplus through
        // ParseUtil.parseList.
        JSONArray list = result.optJSONArray("list");
        ArrayList<ListItemRegisterOrderSurplus> datas = new ArrayList<ListItemRegisterOrderSurplus>();
        ParseUtil.parseList(datas, list, ListItemRegisterOrderSurplus.class);
		return datas;
    }

}
