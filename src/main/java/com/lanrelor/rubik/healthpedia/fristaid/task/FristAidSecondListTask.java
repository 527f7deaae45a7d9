/*
 * Loads the items under one first-aid category page by page from API Z005002. setParams adds the
 * parent id as class_id, requestIndex starts paging from the beginning, requestNext fetches the
 * next page, and hasMore reports whether more pages remain. Each response's list array is parsed
 * into ListItemFristAid objects and passed to the target. The target must be a FristAidFragment,
 * because result casts it.
 */
package com.lanrelor.rubik.healthpedia.fristaid.task;

import android.app.Activity;

import com.lanrelor.rubik.healthpedia.fristaid.FristAidFragment;
import com.lanrelor.rubik.healthpedia.model.ListItemFristAid;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class FristAidSecondListTask extends RequestCallBackAdapter<ArrayList<ListItemFristAid>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemFristAid>> appHttpPageRequest;

    public FristAidSecondListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemFristAid>>(activity, this);
        appHttpPageRequest.setApiName("Z005002");
    }

    /**
     * Call this before requestIndex so class_id is part of the first request; it returns this so
     * the calls can be chained.
     */
    public FristAidSecondListTask setParams(long id) {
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
        // requestInit restarts from the initial page, and request asks for the one after the last
        // page loaded.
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
    public void result(ArrayList<ListItemFristAid> t) {
        // A target of any other type fails here with a ClassCastException.
        FristAidFragment f = (FristAidFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemFristAid> parse(JSONObject obj) throws AppPaserException {
        // A fresh list is made for each page and ParseUtil fills it in place from the list array.
        JSONArray list = obj.optJSONArray("list");
        ArrayList<ListItemFristAid> datas = new ArrayList<ListItemFristAid>();
        ParseUtil.parseList(datas, list, ListItemFristAid.class);
        return datas;
    }
}
