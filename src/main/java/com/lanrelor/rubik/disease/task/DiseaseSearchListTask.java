/*
 * Runs a paged disease search by keyword for a DiseaseSearchFragment. setParams places the keyword
 * on the shared AppHttpPageRequest. requestIndex starts from the first page, requestNext
 * continues, and hasMore asks the request. parse turns each response's list array into
 * ListItemDiseaseModel rows, and result delivers them to the target.
 */
package com.lanrelor.rubik.disease.task;

import android.app.Activity;

import com.lanrelor.rubik.disease.activity.search.DiseaseSearchFragment;
import com.lanrelor.rubik.disease.model.ListItemDiseaseModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class DiseaseSearchListTask extends RequestCallBackAdapter<ArrayList<ListItemDiseaseModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemDiseaseModel>> appHttpPageRequest;

    public DiseaseSearchListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("Z001004");
    }

    /**
     * The keyword goes onto the same request object that every page call uses, so set it before
     * requestIndex; it returns this for chaining.
     */
    public DiseaseSearchListTask setParams(String key) {
        appHttpPageRequest.add("keyword", key);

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
        // The constructor's target must be a DiseaseSearchFragment, or this cast throws
        // ClassCastException.
        DiseaseSearchFragment f = (DiseaseSearchFragment) getTarget();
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
