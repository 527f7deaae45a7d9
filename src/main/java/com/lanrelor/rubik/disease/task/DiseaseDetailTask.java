package com.lanrelor.rubik.disease.task;

import android.app.Activity;
import android.text.Html;

import com.lanrelor.rubik.disease.R;
import com.lanrelor.rubik.disease.activity.detail.DetailFragment;
import com.lanrelor.rubik.disease.model.DetailModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads one disease's details in a single request and turns them into alternating title and body
 * rows for DetailFragment.
 */
public class DiseaseDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest request = null;
    private Activity activity;

    public DiseaseDetailTask(Activity act, Object listener) {
        super(act, listener);
        this.activity = act;
        request = new AppHttpPageRequest(act, this);
        request.setApiName("Z001006");

    }

    public final DiseaseDetailTask setDiseaseId(long id) {
        // The disease id is the only request parameter added here.
        request.add("id", Long.valueOf(id));
        return this;
    }

    @Override
    public final int getPageStart() {
        return 0;
    }

    @Override
    public final int getPageSize() {
        return -1;
    }

    @Override
    public final Object parseResponse(JSONObject data) {
        // Produces 18 rows: for each of the nine keys, a title row followed by its body row, in
        // this order.
        ArrayList<DetailModel> models = new ArrayList<DetailModel>();
        // The response must carry a "disease" object, since every row reads from it.
        JSONObject disease = data.optJSONObject("disease");
        addDetailItem(models, R.string.disease_detail_introduction, "introduction", disease);
        addDetailItem(models, R.string.disease_detail_class_name, "class_name", disease);
        addDetailItem(models, R.string.disease_detail_reason_description, "reason_description", disease);
        addDetailItem(models, R.string.disease_detail_symptom_description, "symptom_description", disease);
        addDetailItem(models, R.string.disease_detail_checking, "checking", disease);
        addDetailItem(models, R.string.disease_detail_diagnosis, "diagnosis", disease);
        addDetailItem(models, R.string.disease_detail_prevention, "prevention", disease);
        addDetailItem(models, R.string.disease_detail_concurrent, "concurrent", disease);
        addDetailItem(models, R.string.disease_detail_treatment, "treatment", disease);
        return models;
    }

    private void addDetailItem(ArrayList<DetailModel> models, int titleId, String key, JSONObject disease) {
        DetailModel titleModel = new DetailModel();
        titleModel.text = activity.getString(titleId);
        models.add(titleModel);
        DetailModel detailModel = new DetailModel();
        // A missing key gives an empty string from optString, so the title still appears with an
        // empty body.
        detailModel.text = disease.optString(key);
        // Type 1 marks body rows; title rows keep the default type.
        detailModel.type = 1;
        if (detailModel.spanned == null) {
            detailModel.spanned = Html.fromHtml(detailModel.text);
        }
        models.add(detailModel);
    }
    @Override
    public final void onDataLoaded(Object data) {
        // The listener must be a DetailFragment, or this cast throws.
        ArrayList<DetailModel> models = (ArrayList<DetailModel>) data;
        ((DetailFragment) getListener()).showDetails(models);
    }

    @Override
    public final void loadData() {
        request.send();
    }

    @Override
    public final boolean shouldCache() {
        return false;
    }

    @Override
    public final void onRequestStart() {

    }
}
