/*
 * Fetches one first-aid entry. The constructor sets up a single request for API Z005004, setClass
 * adds the id parameter, and requestIndex sends the request. The response's firstaid object
 * becomes a FristAidDetailModel that is handed to the target. The target must be a
 * FristAidDetailActivity, because result casts it to that class.
 */
package com.lanrelor.rubik.healthpedia.fristaid.task;

import android.app.Activity;

import com.lanrelor.rubik.healthpedia.fristaid.FristAidDetailActivity;
import com.lanrelor.rubik.healthpedia.model.FristAidDetailModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class FristAidDetailTask extends RequestCallBackAdapter<FristAidDetailModel> implements ListPagerRequestListener {
    private AppHttpRequest<FristAidDetailModel> appHttpPageRequest;

    public FristAidDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<FristAidDetailModel>(activity, this);
        appHttpPageRequest.setApiName("Z005004");
    }

    /**
     * Call this before requestIndex so the id is part of the request; it returns this so the calls
     * can be chained.
     */
    public FristAidDetailTask setClass(long id) {
        appHttpPageRequest.add("id", id);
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
        appHttpPageRequest.request();
    }

    /**
     * The detail arrives in one response, so there is no next page and hasMore always reports
     * false.
     */
    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(FristAidDetailModel t) {
        // A target of any other type fails here with a ClassCastException.
        FristAidDetailActivity a = (FristAidDetailActivity) getTarget();
        a.onLoadFinish(t);
    }

    @Override
    public FristAidDetailModel parse(JSONObject obj) throws AppPaserException {
        // optJSONObject returns null when firstaid is missing or is not an object, and in that
        // case the model constructor receives null.
        JSONObject news = obj.optJSONObject("firstaid");
        FristAidDetailModel model = new FristAidDetailModel(news);
        return model;
    }
}
