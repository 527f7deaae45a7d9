/*
 * Runs a paged keyword search over assays and feeds the results to an AssaySearchFragment. The
 * constructor creates an AppHttpPageRequest with this task as its callback and sets the search API
 * name. setParams stores the keyword on that request and should come before requestIndex, which
 * calls requestInit. requestNext and hasMore delegate to the request, which holds all paging
 * state. Each page's "list" array is parsed into ListItemAssayModel objects and passed on by
 * result.
 */
package com.lanrelor.rubik.healthpedia.assay.task;

import android.app.Activity;

import com.lanrelor.rubik.healthpedia.assay.AssaySearchFragment;
import com.lanrelor.rubik.healthpedia.model.ListItemAssayModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class AssaySearchListTask extends RequestCallBackAdapter<ArrayList<ListItemAssayModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemAssayModel>> appHttpPageRequest;

    public AssaySearchListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemAssayModel>>(activity, this);
        appHttpPageRequest.setApiName("Z006004");
    }

    /**
     * Adds the "keyword" parameter and returns this so it can be chained with the constructor; it
     * has to be set before the first request for the search to use it.
     */
    public AssaySearchListTask setParams(String keyword) {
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
    public void result(ArrayList<ListItemAssayModel> t) {
        // The target must be an AssaySearchFragment, otherwise this cast throws
        // ClassCastException.
        AssaySearchFragment f = (AssaySearchFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemAssayModel> parse(JSONObject obj) throws AppPaserException {
        // A missing or non-array "list" yields null here, which goes to ParseUtil as is.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemAssayModel> datas = new ArrayList<ListItemAssayModel>();
        ParseUtil.parseList(datas, list, ListItemAssayModel.class);
        return datas;
    }

}
