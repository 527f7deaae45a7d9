/*
 * Fetches one doctor's details through the FindOrderDeptNob API and shows them in a
 * DoctorDetailActivity. Callers add id and clinicName with setParams, then call requestIndex,
 * which sends the request built in the constructor. parse turns the response's doctor object into
 * a DoctorDetail, and result passes that object to showDoctor.
 */
package com.lanrelor.rubik.doctor.task;

import android.app.Activity;

import com.lanrelor.rubik.doctor.DoctorDetailActivity;
import com.lanrelor.rubik.doctor.model.DoctorDetail;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Single request with no paging: hasMore is always false.
 */
public class DoctorDetailTask extends RequestCallBackAdapter<DoctorDetail> implements ListPagerRequestListener {
    private AppHttpRequest<DoctorDetail> request;

    public DoctorDetailTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest<DoctorDetail>(activity, this);
        request.setApiName("FindOrderDeptNob");
    }

    /**
     * Adds both values to the request created in the constructor, so call it before requestIndex.
     * It returns this so calls can be chained.
     */
    public final DoctorDetailTask setParams(long id, String clinicName) {
        request.add("id", id);
        request.add("clinicName", clinicName);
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
        request.request();
    }

    /**
     * Left empty because requestIndex sends the only request.
     */
    @Override
    public final void requestNext() {
    }

    @Override
    public final boolean hasMore() {
        return false;
    }

    @Override
    public final DoctorDetail parse(JSONObject data) throws AppPaserException {
        // If the response has no doctor object, optJSONObject returns null. The ListItemDoctor
        // constructor then throws NullPointerException on its first opt call.
        JSONObject doctor = data.optJSONObject("doctor");
        DoctorDetail liid = new DoctorDetail(doctor);
        return liid;
    }

    @Override
    public final void result(DoctorDetail result) {
        // The target must be a DoctorDetailActivity and the result the DoctorDetail from
        // parse, or these casts throw ClassCastException.
        DoctorDetail d = (DoctorDetail) result;
        ((DoctorDetailActivity) getTarget()).showDoctor(d);
    }
}
