/*
 * Fetches the first level of department classes page by page and delivers them to a
 * DepartClassFragment. requestIndex and requestNext both go through one AppHttpPageRequest, which
 * also answers hasMore. Each response comes back through parse, which maps the list array to
 * ListItemDepartModel rows, and then through result, which hands the rows to the target.
 */
package com.lanrelor.rubik.disease.task;

import android.app.Activity;

import com.lanrelor.rubik.disease.activity.bydepart.DepartClassFragment;
import com.lanrelor.rubik.disease.model.ListItemDepartModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

/**
 * 科室一级分类
 */
public class DepartFristClassListTask extends RequestCallBackAdapter<ArrayList<ListItemDepartModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemDepartModel>> appHttpPageRequest;

    public DepartFristClassListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("Z001001");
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
    public void result(ArrayList<ListItemDepartModel> t) {
        // The constructor's target must be a DepartClassFragment, or this cast throws
        // ClassCastException.
        DepartClassFragment f = (DepartClassFragment) getTarget();
        f.onLoadFinish(t);
    }
    @Override
    public ArrayList<ListItemDepartModel> parse(JSONObject result) throws AppPaserException {
        // optJSONArray yields null when list is absent or not an array, and that null goes
        // straight to parseList.
        JSONArray list = result.optJSONArray("list");
        ArrayList<ListItemDepartModel> datas = new ArrayList<ListItemDepartModel>();
        ParseUtil.parseList(datas, list, ListItemDepartModel.class);
        return datas;
    }
}
