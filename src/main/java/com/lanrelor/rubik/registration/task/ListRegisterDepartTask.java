/*
 * Loads the department list and delivers each parsed page to a DepartListFragment. Constructor
 * type 1 selects the appointment list, and any other type selects the registration list. The
 * constructor also fixes the fydm field, so no setter is needed before requestIndex. requestIndex
 * starts with requestMax, and requestNext fetches further pages while the page request's hasMore
 * is true.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.registration.DepartListFragment;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class ListRegisterDepartTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterDepartModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>> appHttpPageRequest;

    public ListRegisterDepartTask(Activity mActivity, Object target, int type) {
        super(mActivity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterDepartModel>>(mActivity, this);
        switch (type) {
        case 1:
            appHttpPageRequest.setApiName("OrderDeptList");
            break;
        default:
            appHttpPageRequest.setApiName("RegistDeptList");
            break;
        }
        // fydm is 0 when AppConfig.HOSPITAL_ID is 641 and 1 otherwise.
        appHttpPageRequest.add("fydm", AppConfig.HOSPITAL_ID == 641 ? 0 : 1);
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
	public void result(ArrayList<ListItemRegisterDepartModel> t) {
        // The cast throws ClassCastException if the target is not a DepartListFragment.
        DepartListFragment f = (DepartListFragment) getTarget();
        f.onLoadFinish(t);

	}

	@Override
	public ArrayList<ListItemRegisterDepartModel> parse(JSONObject result) throws AppPaserException {
        // Each element of the list array becomes one ListItemRegisterDepartModel through
        // ParseUtil.parseList.
        JSONArray list = result.optJSONArray("list");
        ArrayList<ListItemRegisterDepartModel> datas = new ArrayList<ListItemRegisterDepartModel>();
        ParseUtil.parseList(datas, list, ListItemRegisterDepartModel.class);
		return datas;
	}

}
