/*
 * Runs a paged department list request for one hospital and hands each parsed page to the
 * department class fragment. The constructor sets only the API name, so setParams supplies the
 * hospital_id. requestIndex, requestNext and hasMore delegate paging to the shared request object.
 * parse maps the response's list array to department items, and result passes them to the
 * constructor's target.
 */
package com.lanrelor.rubik.doctor.task;

import android.app.Activity;

import com.lanrelor.rubik.doctor.DepartClassFragment;
import com.lanrelor.rubik.doctor.model.ListItemDepartModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class HospitalDepartListTask extends RequestCallBackAdapter<ArrayList<ListItemDepartModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemDepartModel>> appHttpPageRequest;

    public HospitalDepartListTask(Activity context, Object object) {
        super(context, object);
        appHttpPageRequest = new AppHttpPageRequest<>(context, this);
        appHttpPageRequest.setApiName("Z007002");

    }

    /**
     * Unlike the doctor search, the hospital id comes from the caller rather than from
     * configuration; returns this for chaining.
     */
    public HospitalDepartListTask setParams(long hospital) {
        appHttpPageRequest.add("hospital_id", hospital);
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
    public void result(ArrayList<ListItemDepartModel> t) {
        // The cast requires the target to be a DepartClassFragment.
        DepartClassFragment t1 = (DepartClassFragment) getTarget();
        t1.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemDepartModel> parse(JSONObject object) throws AppPaserException {
        // A missing or non-array list yields null here.
        JSONArray array = object.optJSONArray("list");
        ArrayList<ListItemDepartModel> datas = new ArrayList<>();
        ParseUtil.parseList(datas, array, ListItemDepartModel.class);
        return datas;
    }
}
