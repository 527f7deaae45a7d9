/*
 * Runs a paged doctor search for the configured hospital and hands each parsed page to the search
 * fragment. The constructor sets the API name and the hospital id. setParams adds the keyword.
 * requestIndex starts from the first page, requestNext fetches the next one, and hasMore reports
 * whether pages remain. parse turns each response's list array into doctor items, and result
 * delivers them to the target given to the constructor.
 */
package com.lanrelor.rubik.doctor.task;

import android.app.Activity;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.doctor.DoctorSearchFragment;
import com.lanrelor.rubik.doctor.model.ListItemDoctor;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class DoctorSearchListTask extends RequestCallBackAdapter<ArrayList<ListItemDoctor>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemDoctor>> appHttpPageRequest;

    public DoctorSearchListTask(Activity context, Object object) {
        super(context, object);
        appHttpPageRequest = new AppHttpPageRequest<>(context, this);
        appHttpPageRequest.setApiName("Z003003");
        appHttpPageRequest.add("hospital_id", AppConfig.HOSPITAL_ID);
    }

    /**
     * Returns this so the keyword can be chained right after construction.
     */
    public DoctorSearchListTask setParams(String keyword) {
        appHttpPageRequest.add("keyword", keyword);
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
        appHttpPageRequest.requestInit();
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
    public void result(ArrayList<ListItemDoctor> t) {
        // The target must be a DoctorSearchFragment, or this cast throws ClassCastException.
        DoctorSearchFragment f = (DoctorSearchFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemDoctor> parse(JSONObject object) throws AppPaserException {
        // optJSONArray gives null when list is missing or not an array, and that null is passed to
        // parseList as is.
        JSONArray array = object.optJSONArray("list");
        ArrayList<ListItemDoctor> datas = new ArrayList<>();
        ParseUtil.parseList(datas, array, ListItemDoctor.class);
        return datas;
    }
}
