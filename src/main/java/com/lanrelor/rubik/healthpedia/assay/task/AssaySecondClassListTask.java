/*
 * Loads, page by page, the second-level assay list under one class and passes each page to an
 * AssayListFragment. The constructor creates the paged request with this task as its callback and
 * sets its API name. setParams supplies the class id, which belongs before requestIndex calls
 * requestInit. requestNext and hasMore defer to appHttpPageRequest, which holds the paging state.
 * parse reads the "list" array into ListItemAssayModel objects.
 */
package com.lanrelor.rubik.healthpedia.assay.task;

import android.app.Activity;

import com.lanrelor.rubik.healthpedia.assay.AssayListFragment;
import com.lanrelor.rubik.healthpedia.model.ListItemAssayModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class AssaySecondClassListTask extends RequestCallBackAdapter<ArrayList<ListItemAssayModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemAssayModel>> appHttpPageRequest;

    public AssaySecondClassListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemAssayModel>>(activity, this);
        appHttpPageRequest.setApiName("Z006002");
    }

    /**
     * Adds the parent class's id as "class_id" and returns this for chaining; set it before
     * requestIndex so the first page is filtered by it.
     */
    public AssaySecondClassListTask setParams(long id) {
        appHttpPageRequest.add("class_id", id);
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
    public void result(ArrayList<ListItemAssayModel> t) {
        // Casting to AssayListFragment means any other target type throws ClassCastException.
        AssayListFragment f = (AssayListFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemAssayModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray gives null for a missing or non-array "list"; that null is handed straight
        // to ParseUtil.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemAssayModel> datas = new ArrayList<ListItemAssayModel>();
        ParseUtil.parseList(datas, list, ListItemAssayModel.class);
        return datas;
    }

}
