/*
 * Loads doctor schedules for one clinic and ghlb value and passes them, together with that ghlb,
 * to a RegisterDoctorListActivity. setParams must be called before requestIndex. It adds fydm,
 * clinicId and ghlb, switches DocScheduleList to RegistDocScheduleList when type is 0, and keeps
 * ghlb in a field. result reads that field, so the activity learns which ghlb each delivered list
 * belongs to.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.registration.RegisterDoctorListActivity;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class ListRegisterSchedulesTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterDoctorSchedule>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemRegisterDoctorSchedule>> appHttpPageRequest;

    /**
     * Copy of the last ghlb passed to setParams; it stays 0 if setParams is never called.
     */
    private int ghlb = 0;

    public ListRegisterSchedulesTask(Activity mActivity, Object target) {
        super(mActivity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemRegisterDoctorSchedule>>(mActivity, this);
        appHttpPageRequest.setApiName("DocScheduleList");
    }

    /**
     * Example: setParams("D01", 2, 0) queries RegistDocScheduleList with clinicId D01 and ghlb 2,
     * and every later result is passed on with ghlb 2.
     */
    public ListRegisterSchedulesTask setParams(String dept_code, int ghlb, int type) {
        if(type == 0) {
            appHttpPageRequest.setApiName("RegistDocScheduleList");
        }
        appHttpPageRequest.add("fydm", AppConfig.HOSPITAL_ID == 641 ? 0 : 1);
        appHttpPageRequest.add("clinicId", dept_code);
        appHttpPageRequest.add("ghlb", ghlb);
        this.ghlb = ghlb;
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
	public void result(ArrayList<ListItemRegisterDoctorSchedule> t) {
        // The cast throws ClassCastException for any target other than a
        // RegisterDoctorListActivity.
        RegisterDoctorListActivity f = (RegisterDoctorListActivity) getTarget();
        f.distributeSchedules(t, ghlb);
	}

	@Override
	public ArrayList<ListItemRegisterDoctorSchedule> parse(JSONObject result) throws AppPaserException {
        // Each element of the list array becomes one ListItemRegisterDoctorSchedule.
        JSONArray list = result.optJSONArray("list");
        ArrayList<ListItemRegisterDoctorSchedule> datas = new ArrayList<ListItemRegisterDoctorSchedule>();
        ParseUtil.parseList(datas, list, ListItemRegisterDoctorSchedule.class);
		return datas;
	}

}
