/*
 * Loads a paged list of articles for one class id and delivers each page to a
 * MedicineListFragment. AppHttpPageRequest sends the request under the API name set in the
 * constructor, with the parameters added by setClass. It calls parse on the returned JSON, and
 * result hands the list to the fragment's onLoadFinish. requestIndex calls requestInit and
 * requestNext calls request, so the paging state lives in the page request. Call setClass before
 * either one so class_id is sent.
 */
package com.lanrelor.rubik.article.task;

import android.app.Activity;

import com.lanrelor.rubik.article.MedicineListFragment;
import com.lanrelor.rubik.article.model.ListItemActicleModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class ListMedicineTask extends RequestCallBackAdapter<ArrayList<ListItemActicleModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemActicleModel>> appHttpPageRequest;

    public ListMedicineTask(Activity activity, Object targetObject) {
        super(activity, targetObject);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemActicleModel>>(activity, this);
        appHttpPageRequest.setApiName("Z002001");
    }

    public ListMedicineTask setClass(int clazz) {
        // Returns this so the call can be chained after the constructor.
        appHttpPageRequest.add("class_id", clazz);
        return this;
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return 0;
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
        // Forwards hasMore() unchanged.
        return appHttpPageRequest.hasMore();
    }

    @Override
    public void result(ArrayList<ListItemActicleModel> t) {
        // The target passed to the constructor must be a MedicineListFragment, or this cast throws
        // ClassCastException.
        MedicineListFragment f = (MedicineListFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemActicleModel> parse(JSONObject data) throws AppPaserException {
        // optJSONArray returns null when "list" is absent or is not an array.
        JSONArray list = data.optJSONArray("list");
        ArrayList<ListItemActicleModel> datas = new ArrayList<ListItemActicleModel>();
        // The list returned is the one handed to parseList; the call's own return value is not
        // used.
        ParseUtil.parseList(datas, list, ListItemActicleModel.class);
        return datas;
    }
}
