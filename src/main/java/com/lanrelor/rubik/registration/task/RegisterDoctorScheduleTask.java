/*
 * Loads schedule lists for either one doctor (G002005) or one department (G002018) and passes each
 * result to a RegisterScheduleActivity through showSchedules. The constructor sets no API, so
 * setDoctorParams or setDeptParams must be called before requestIndex, which starts the load with
 * requestInit. requestNext fetches further pages while hasMore is true. Unlike the other list
 * tasks, no fydm field is sent.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.RegisterScheduleActivity;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class RegisterDoctorScheduleTask extends RequestCallBackAdapter<ArrayList<ListItemRegisterDoctorSchedule>>
        implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemRegisterDoctorSchedule>> request;

    public RegisterDoctorScheduleTask(Activity mActivity, Object target) {
        super(mActivity, target);
        request = new AppHttpPageRequest<ArrayList<ListItemRegisterDoctorSchedule>>(mActivity, this);
    }

    /**
     * The API name set last is the one used, so call only one of the two setters per task.
     */
    public void setDoctorParams(String doctorId) {
        request.setApiName("G002005");
        request.add("doctor_id", doctorId);
    }

    public void setDeptParams(String deptId) {
        request.setApiName("G002018");
        request.add("dept_id", deptId);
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
        request.requestInit();
    }

    @Override
    public void requestNext() {
        request.request();
    }

    @Override
    public boolean hasMore() {
        return request.hasMore();
    }

    @Override
    public void result(ArrayList<ListItemRegisterDoctorSchedule> t) {
        // The cast throws ClassCastException for any target other than a RegisterScheduleActivity.
        RegisterScheduleActivity f = (RegisterScheduleActivity) getTarget();
        f.showSchedules(t);
    }

    @Override
    public ArrayList<ListItemRegisterDoctorSchedule> parse(JSONObject result)
            throws AppPaserException {
        // Each element of the list array becomes one ListItemRegisterDoctorSchedule through
        // ParseUtil.parseList.
        JSONArray list = result.optJSONArray("list");
        ArrayList<ListItemRegisterDoctorSchedule> datas = new ArrayList<ListItemRegisterDoctorSchedule>();
        ParseUtil.parseList(datas, list, ListItemRegisterDoctorSchedule.class);
        return datas;
    }

}
