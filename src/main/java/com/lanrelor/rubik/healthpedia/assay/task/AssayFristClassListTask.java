/*
 * Loads the first-level assay list page by page for an AssayListFragment. The constructor builds a
 * paged request with this task as its callback and sets its API name. requestIndex calls
 * requestInit, requestNext calls request and hasMore asks the request, so all paging state lives
 * in appHttpPageRequest. parse maps the response's "list" array into ListItemAssayModel objects,
 * and result hands each page to the fragment. Unlike the second- and third-level tasks, it adds no
 * request parameters.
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

public class AssayFristClassListTask extends RequestCallBackAdapter<ArrayList<ListItemAssayModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemAssayModel>> appHttpPageRequest;

    public AssayFristClassListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemAssayModel>>(activity, this);
        appHttpPageRequest.setApiName("Z006001");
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
        // Only an AssayListFragment target works here; any other type throws ClassCastException.
        AssayListFragment f = (AssayListFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemAssayModel> parse(JSONObject obj) throws AppPaserException {
        // optJSONArray returns null when "list" is missing or is not an array, and that null is
        // passed to ParseUtil unchanged.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemAssayModel> datas = new ArrayList<ListItemAssayModel>();
        // ParseUtil fills datas from the array, using ListItemAssayModel as the element type.
        ParseUtil.parseList(datas, list, ListItemAssayModel.class);
        return datas;
    }

}
