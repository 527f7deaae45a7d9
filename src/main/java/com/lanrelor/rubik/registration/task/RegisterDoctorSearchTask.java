/*
 * Turns a reply's "list" array into doctor schedule items and hands them to a
 * RegisterDoctorListActivity target. It holds no request of its own and only supplies parsing, the
 * success and error codes, and delivery.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.RegisterDoctorListActivity;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.utils.ParseUtil;

public class RegisterDoctorSearchTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterDoctorSchedule>> {

    public RegisterDoctorSearchTask(Activity activity, Object target) {
        super(activity, target);
    }


    public void setParams(String keyname) {
    }

    @Override
    public ArrayList<ListItemRegisterDoctorSchedule> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray yields null when "list" is absent or not an array, and that value goes
        // straight to ParseUtil.parseList; the list returned is the same datas instance passed in.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemRegisterDoctorSchedule> datas = new ArrayList<ListItemRegisterDoctorSchedule>();
        ParseUtil.parseList(datas, list, ListItemRegisterDoctorSchedule.class);
        return datas;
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
    public void result(ArrayList<ListItemRegisterDoctorSchedule> t) {
        // The cast throws ClassCastException if the target is any other type.
        RegisterDoctorListActivity acitvity = (RegisterDoctorListActivity) getTarget();
        acitvity.onLoadFinish(t);

    }

}
