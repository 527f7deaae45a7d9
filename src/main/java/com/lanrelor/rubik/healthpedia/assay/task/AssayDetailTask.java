/*
 * Fetches one assay's detail and turns it into a flat list for a DetailFragment. The constructor
 * builds a single non-paged AppHttpRequest with this task as its callback and sets its API name;
 * setClass adds the id, requestIndex sends the request, parse turns the response's "fullcheck"
 * object into label/value pairs, and result passes the list to the target. requestNext does
 * nothing and hasMore is always false, so the detail comes from one request with no further pages.
 */
package com.lanrelor.rubik.healthpedia.assay.task;

import android.app.Activity;

import com.lanrelor.rubik.healthpedia.DetailFragment;
import com.lanrelor.rubik.healthpedia.R;
import com.lanrelor.rubik.healthpedia.model.DetailModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class AssayDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {

    private AppHttpRequest<ArrayList<DetailModel>> appHttpPageRequest;

    public AssayDetailTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
        appHttpPageRequest.setApiName("Z006005");
    }

    /**
     * Adds the "id" parameter and returns this for chaining; call it before requestIndex so the id
     * is sent with the request.
     */
    public AssayDetailTask setClass(long id) {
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

    @Override
    public void requestNext() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(ArrayList<DetailModel> t) {
        // The target must be a DetailFragment; any other type fails this cast with
        // ClassCastException.
        DetailFragment f = (DetailFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<DetailModel> parse(JSONObject obj) throws AppPaserException {
        JSONObject drug = obj.optJSONObject("fullcheck");
        // Each helper call below appends two entries, so the list ends with six in this order:
        // description label, description value, reference label, reference value, item-value
        // label, item value.
        ArrayList<DetailModel> models = new ArrayList<>();
        parse(R.string.assay_detail_item_description, drug, "item_description", models);
        parse(R.string.assay_detail_item_reference, drug, "item_reference", models);
        parse(R.string.assay_detail_item_item_value, drug, "item_value", models);
        return models;
    }

    /**
     * Appends a label entry whose text comes from string resource resid, then a value entry with
     * contentType 1 holding obj's value for key; optString gives an empty string when the key is
     * absent. With no activity neither entry is added, so parse then returns an empty list.
     */
    private void parse(int resid, JSONObject obj, String key, ArrayList<DetailModel> models) {
        if (mActivity != null) {
            DetailModel model = new DetailModel();
            model.text = mActivity.getString(resid);
            models.add(model);
            DetailModel model1 = new DetailModel();
            model1.contentType = 1;
            model1.text = obj.optString(key);
            models.add(model1);
        }
    }
}
