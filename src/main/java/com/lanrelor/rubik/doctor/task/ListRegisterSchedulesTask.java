/*
 * Fetches a doctor's register schedules through the DocScheduleList paging API and shows them in a
 * DoctorDetailActivity. setParams adds hospital, clinic, doctor and clinic-type values to the
 * pager built in the constructor. requestIndex calls the pager's requestMax, requestNext calls its
 * request, and hasMore follows the pager. parse reads the response's list array into
 * ListItemRegisterDoctorSchedule objects, and result passes them to showSchedules.
 */
package com.lanrelor.rubik.doctor.task;

import android.app.Activity;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.doctor.DoctorDetailActivity;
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
    private AppHttpPageRequest<ArrayList<ListItemRegisterDoctorSchedule>> request;

    public ListRegisterSchedulesTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest<ArrayList<ListItemRegisterDoctorSchedule>>(activity, this);
        request.setApiName("DocScheduleList");
    }

    /**
     * All four fields go onto the shared request, so set them before requestIndex.
     */
    public final ListRegisterSchedulesTask setParams(String clinicId,String doctorId,boolean classId) {
        // fydm is 0 only when AppConfig.HOSPITAL_ID equals 641; every other hospital sends 1.
        request.add("fydm", AppConfig.HOSPITAL_ID == 641L ? 0 : 1);
        // clinicId and doctorId are sent as the strings given. This is unlike DoctorDetailTask,
        // which sends a long id.
        request.add("clinicId",clinicId);
        request.add("doctorId",doctorId);
        // For example, setParams("12", "34", true) sends ghlb=1, and passing false sends ghlb=0.
        request.add("ghlb",classId ? 1 : 0);//0 :普通门诊请求 1：特需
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
    public final void requestIndex() {
        // The first load uses requestMax, where DoctorListTask uses requestInit. Later loads still
        // go through request via requestNext.
        request.requestMax();
    }

    @Override
    public final void requestNext() {
        request.request();
    }

    @Override
    public final boolean hasMore() {
        return request.hasMore();
    }

    @Override
    public final ArrayList<ListItemRegisterDoctorSchedule> parse(JSONObject data) throws AppPaserException {
        // A missing list key makes optJSONArray return null, and that null is passed on to
        // ParseUtil.parseList unchanged.
        JSONArray array = data.optJSONArray("list");
        // Each response is parsed into a new list, so showSchedules receives only that response's
        // schedules.
        ArrayList<ListItemRegisterDoctorSchedule> result = new ArrayList<>();
        ParseUtil.parseList(result, array, ListItemRegisterDoctorSchedule.class);
        return result;
    }

    @Override
    public final void result(ArrayList<ListItemRegisterDoctorSchedule> result) {
        // The target must be a DoctorDetailActivity, or showSchedules cannot be
        // reached.
        ArrayList<ListItemRegisterDoctorSchedule> list = (ArrayList<ListItemRegisterDoctorSchedule>) result;
        ((DoctorDetailActivity) getTarget()).showSchedules(list);
    }
}
