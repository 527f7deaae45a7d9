/*
 * Loads a paged list of body items from the server and hands each parsed page to a BodyFragment.
 * The task builds one AppHttpPageRequest with itself as the callback. requestIndex starts from the
 * first page, requestNext fetches the following one, and hasMore reports whether more pages
 * remain. Each response goes through parse, which turns the "list" array into ListItemBodyModel
 * objects, and result then delivers that list to the fragment.
 */
package com.lanrelor.rubik.symptom.task;

import android.app.Activity;

import com.lanrelor.rubik.symptom.BodyFragment;
import com.lanrelor.rubik.symptom.model.ListItemBodyModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class BodyListTask extends RequestCallBackAdapter<ArrayList<ListItemBodyModel>> implements ListPagerRequestListener {

    /**
     * A single pager is shared by the three paging methods, so its page position carries over
     * between calls.
     */
    private AppHttpPageRequest<ArrayList<ListItemBodyModel>> appHttpPageRequest;

    public BodyListTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemBodyModel>>(context, this);
        appHttpPageRequest.setApiName("Z010001");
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
    public void result(ArrayList<ListItemBodyModel> data) {
        // The cast requires the target given to the constructor to be a BodyFragment; any other
        // target throws a ClassCastException here.
        BodyFragment fragment = (BodyFragment) getTarget();
        fragment.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemBodyModel> parse(JSONObject response) throws AppPaserException {
        // optJSONArray returns null instead of throwing when "list" is missing or is not an array.
        JSONArray array = response.optJSONArray("list");
        ArrayList<ListItemBodyModel> array_data = new ArrayList<ListItemBodyModel>();
        ParseUtil.parseList(array_data, array, ListItemBodyModel.class);
        return array_data;
    }
}
