package com.lanrelor.rubik.doctor.task;

import android.app.Activity;

import com.lanrelor.rubik.doctor.DoctorDetailActivity;
import com.lanrelor.rubik.doctor.model.DoctorDetail;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Single request with no paging: page start 0, size -1, and hasNextPage always false.
 */
public class DoctorDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest request;

    public DoctorDetailTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        request.setApiName("FindOrderDeptNob");
    }

    public final DoctorDetailTask setParams(long id, String clinicName) {
        request.add("id", id);
        request.add("clinicName", clinicName);
        return this;
    }

    @Override
    public final int getPageStart() {
        return 0;
    }

    @Override
    public final int getPageSize() {
        return -1;
    }

    @Override
    public final void startRequest() {
        request.request();
    }

    @Override
    public final void cancelRequest() {

    }

    @Override
    public final boolean hasNextPage() {
        return false;
    }

    @Override
    public final Object parseResponse(JSONObject data) {
        // optJSONObject gives null when "doctor" is absent or not an object. DoctorDetail then
        // reads from null and throws.
        JSONObject doctor = data.optJSONObject("doctor");
        DoctorDetail liid = new DoctorDetail(doctor);
        return liid;
    }

    @Override
    public final void handleResult(Object result) {
        // The listener must be a DoctorDetailActivity and the result the DoctorDetail from
        // parseResponse, or these casts throw ClassCastException.
        DoctorDetail d = (DoctorDetail) result;
        ((DoctorDetailActivity) getListener()).showDoctor(d);
    }
}
