/*
 * Fetches one vaccine's details with a single HTTP request and turns the "bacterin" object of the
 * response into a flat list of alternating title and content rows for a detail screen. The
 * constructor builds the request with this task as its callback, setId adds the id parameter, and
 * requestIndex sends it. The task reports no further pages. parse produces the rows, and result
 * hands the finished list to the target, cast to DetailFragment, through onLoadFinish.
 */
package com.lanrelor.rubik.healthpedia.vaccine.task;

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

public class VaccineDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {

    private AppHttpRequest<ArrayList<DetailModel>> httpRequest;


    public VaccineDetailTask(Activity activity, Object listener) {
        super(activity, listener);
        httpRequest = new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
        httpRequest.setApiName("");
    }

    /**
     * Returns this so the call can be chained between construction and requestIndex. The id has to
     * be added before requestIndex sends the request.
     */
    public final VaccineDetailTask setId(long id) {
        httpRequest.add("", id);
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
        httpRequest.request();
    }

    /**
     * Paging is not supported: requestNext does nothing and hasMore reports false, so the whole
     * detail arrives in one response.
     */
    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public ArrayList<DetailModel> parse(JSONObject response) throws AppPaserException {

        // Each of the eight fields below is read from this nested object.
        JSONObject mapJson = response.optJSONObject("bacterin");

        ArrayList<DetailModel> models = new ArrayList<DetailModel>();

        // The order of these calls sets the display order. With an activity present the list ends
        // up with eight title/content pairs, which is sixteen rows.
        addDetail(R.string.vaccine_name, mapJson, "name", models);
        addDetail(R.string.vaccine_bacterin_alphabet, mapJson, "bacterin_alphabet", models);
        addDetail(R.string.vaccine_prophylaxis_disease, mapJson, "prophylaxis_disease", models);
        addDetail(R.string.vaccine_inoculation_position, mapJson, "inoculation_position", models);
        addDetail(R.string.vaccine_inoculation_way, mapJson, "inoculation_way", models);
        addDetail(R.string.vaccine_inoculation_count, mapJson, "inoculation_count", models);
        addDetail(R.string.vaccine_inoculation_dosage_count, mapJson, "inoculation_dosage_count", models);
        addDetail(R.string.vaccine_memo, mapJson, "memo", models);

        return models;
    }

    @Override
    public void result(ArrayList<DetailModel> models) {
        ((DetailFragment) getTarget()).onLoadFinish(models);
    }

    /**
     * Appends two rows per field: a title row holding the localized string with the default
     * contentType, then a content row with contentType 1 holding the field's text. optString
     * yields an empty string for a missing field. With no activity nothing is added, so parse can
     * return an empty list.
     */
    private void addDetail(int title_res_id, JSONObject json, String field, ArrayList<DetailModel> models) {
        // 标题
        if (mActivity != null) {
            DetailModel titleModel = new DetailModel();
            titleModel.text = mActivity.getString(title_res_id);
            models.add(titleModel);
            // 内容
            DetailModel detailModel = new DetailModel();
            detailModel.contentType = 1;
            detailModel.text = json.optString(field);
            models.add(detailModel);
        }
    }
}
