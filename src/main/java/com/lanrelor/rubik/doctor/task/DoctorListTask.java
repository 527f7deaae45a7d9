package com.lanrelor.rubik.doctor.task;

import android.app.Activity;

import com.lanrelor.rubik.doctor.DoctorListFragment;
import com.lanrelor.rubik.doctor.model.ListItemDoctor;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/**
 * Paged doctor list request. hasNextPage defers to the pager's hasMore, not to the page start or
 * size returned here.
 */
public class DoctorListTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpPageRequest request;

    public DoctorListTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpPageRequest(activity, this);
        request.setApiName("Z003006");
    }

    /**
     * Adds faculty_id to the shared request, so call it before startRequest for the value to be
     * sent.
     */
    public final DoctorListTask setFacultyId(long facultyId) {
        request.add("faculty_id", facultyId);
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
        request.loadMore();
    }

    @Override
    public final void cancelRequest() {
        request.request();
    }

    @Override
    public final boolean hasNextPage() {
        return request.hasMore();
    }

    @Override
    public final Object parseResponse(JSONObject data) {
        // optJSONArray gives null when "list" is absent or not an array. A new list is still
        // returned each call.
        JSONArray array = data.optJSONArray("list");
        ArrayList<ListItemDoctor> result = new ArrayList<>();
        ParseUtil.parseList(result, array, ListItemDoctor.class);
        return result;

    }

    @Override
    public final void handleResult(Object result) {
        // Unchecked cast. The listener must be a DoctorListFragment.
        ArrayList<ListItemDoctor> list = (ArrayList<ListItemDoctor>) result;
        ((DoctorListFragment) getListener()).showDoctors(list);
    }
}
