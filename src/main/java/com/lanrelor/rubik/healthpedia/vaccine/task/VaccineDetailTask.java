package com.lanrelor.rubik.healthpedia.vaccine.task;

import android.app.Activity;

import com.lanrelor.rubik.healthpedia.DetailFragment;
import com.lanrelor.rubik.healthpedia.R;
import com.lanrelor.rubik.healthpedia.model.DetailModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class VaccineDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest httpRequest;


    public VaccineDetailTask(Activity activity, Object listener) {
        super(activity, listener);
        httpRequest = new AppHttpRequest(activity, this);
        httpRequest.setApiName("");
    }

    public final VaccineDetailTask setId(long id) {
        httpRequest.add("", id);
        return this;
    }

    @Override
    public final void request() {
        httpRequest.request();
    }

    @Override
    public final Object parseResponse(JSONObject response) {

        JSONObject mapJson = response.optJSONObject("bacterin");

        ArrayList<DetailModel> models = new ArrayList<DetailModel>();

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
    public final void handleResult(Object response) {
        ArrayList<DetailModel> models = (ArrayList<DetailModel>) response;
        ((DetailFragment) getListener()).showDetails(models);
    }

    @Override
    public final int getStartPage() {
        return 0;
    }

    @Override
    public final int getPageSize() {
        return -1;
    }

    @Override
    public final void onStop() {

    }

    @Override
    public final boolean needCache() {
        return false;
    }

    private void addDetail(int title_res_id, JSONObject json, String field, ArrayList<DetailModel> models) {
        // 标题
        if (activity != null) {
            DetailModel titleModel = new DetailModel();
            titleModel.text = activity.getString(title_res_id);
            models.add(titleModel);
            // 内容
            DetailModel detailModel = new DetailModel();
            detailModel.type = 1;
            detailModel.text = json.optString(field);
            models.add(detailModel);
        }
    }
}
