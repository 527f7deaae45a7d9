/*
 * Fetches the diseases linked to one body id, page by page, for a DiseaseByBodyFragment. setParams
 * stores the id on the shared AppHttpPageRequest before paging starts. requestIndex restarts at
 * the first page, requestNext continues, and hasMore reports whether pages remain. parse maps each
 * response's list array into ListItemDiseaseModel rows, and result passes them to the target.
 */
package com.lanrelor.rubik.disease.task;

import android.app.Activity;

import com.lanrelor.rubik.disease.activity.bybody.DiseaseByBodyFragment;
import com.lanrelor.rubik.disease.model.ListItemDiseaseModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class DiseaseByBodyTask extends RequestCallBackAdapter<ArrayList<ListItemDiseaseModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemDiseaseModel>> appHttpPageRequest;

    public DiseaseByBodyTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("Z001010");
    }

    /**
     * The value is added to the same request object that every page call uses, so set it before
     * requestIndex; it returns this for chaining.
     */
    public DiseaseByBodyTask setParams(long bodyId) {
        appHttpPageRequest.add("human_body_id", bodyId);

        return this;
    }

    @Override
    public int getSuccess() {
        // Status codes reported to the RequestCallBackAdapter base: 0 means success and -1 means
        // error.
        return 0x00;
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
    public void result(ArrayList<ListItemDiseaseModel> t) {
        // The constructor's target must be a DiseaseByBodyFragment, or this cast throws
        // ClassCastException.
        DiseaseByBodyFragment f = (DiseaseByBodyFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemDiseaseModel> parse(JSONObject result) throws AppPaserException {
        // optJSONArray yields null when list is absent or not an array, and that null goes
        // straight to parseList.
        JSONArray list = result.optJSONArray("list");
        ArrayList<ListItemDiseaseModel> datas = new ArrayList<ListItemDiseaseModel>();
        ParseUtil.parseList(datas, list, ListItemDiseaseModel.class);
        return datas;
    }
}
