/*
 * Loads doctors for a faculty through the Z003006 paging API and shows each parsed batch in a
 * DoctorListFragment. setFacultyId puts the filter on the pager built in the constructor.
 * requestIndex calls the pager's requestInit, requestNext calls its request, and hasMore reports
 * whatever the pager reports. parse reads the response's list array into ListItemDoctor objects,
 * and result hands that list to showDoctors.
 */
package com.lanrelor.rubik.doctor.task;

import android.app.Activity;

import com.lanrelor.rubik.doctor.DoctorListFragment;
import com.lanrelor.rubik.doctor.model.ListItemDoctor;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/**
 * Paged doctor list request. hasMore defers to the pager's hasMore.
 */
public class DoctorListTask extends RequestCallBackAdapter<ArrayList<ListItemDoctor>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemDoctor>> request;

    public DoctorListTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest<ArrayList<ListItemDoctor>>(activity, this);
        request.setApiName("Z003006");
    }

    /**
     * Adds faculty_id to the shared request, so call it before requestIndex for the value to be
     * sent.
     */
    public final DoctorListTask setFacultyId(long facultyId) {
        request.add("faculty_id", facultyId);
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
        request.requestInit();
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
    public final ArrayList<ListItemDoctor> parse(JSONObject data) throws AppPaserException {
        // If the response has no list key, optJSONArray returns null, and that null is passed
        // straight to ParseUtil.parseList.
        JSONArray array = data.optJSONArray("list");
        // Each response gets a new list, so a result holds only the doctors from that one
        // response.
        ArrayList<ListItemDoctor> result = new ArrayList<>();
        ParseUtil.parseList(result, array, ListItemDoctor.class);
        return result;

    }

    @Override
    public final void result(ArrayList<ListItemDoctor> result) {
        // The target must be a DoctorListFragment.
        ArrayList<ListItemDoctor> list = (ArrayList<ListItemDoctor>) result;
        ((DoctorListFragment) getTarget()).showDoctors(list);
    }
}
