/*
 * Fetches one disease's details through API "Z001006" and turns the reply into a flat list of
 * title and body rows for a DetailFragment. Call setDiseaseId before requestIndex so the id is
 * part of the request. parse builds the rows and result hands them to the target fragment. Only
 * one page is loaded: requestNext does nothing and hasMore is false.
 */
package com.lanrelor.rubik.disease.task;

import android.app.Activity;

import com.lanrelor.rubik.disease.R;
import com.lanrelor.rubik.disease.activity.detail.DetailFragment;
import com.lanrelor.rubik.disease.model.DetailModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class DiseaseDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {
    private AppHttpRequest<ArrayList<DetailModel>> request = null;

    public DiseaseDetailTask(Activity act, Object listener) {
        super(act, listener);
        request = new AppHttpRequest<ArrayList<DetailModel>>(act, this);
        request.setApiName("Z001006");
    }

    /**
     * Returns this so calls chain, for example new DiseaseDetailTask(act,
     * fragment).setDiseaseId(id).requestIndex().
     */
    public final DiseaseDetailTask setDiseaseId(long id) {
        request.add("id", Long.valueOf(id));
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
        request.request();
    }

    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    /**
     * Nine sections in a fixed order give eighteen rows, alternating title then body, all read
     * from the "disease" object of the reply.
     */
    @Override
    public final ArrayList<DetailModel> parse(JSONObject data) throws AppPaserException {
        ArrayList<DetailModel> models = new ArrayList<DetailModel>();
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

    /**
     * Each call adds exactly two rows: a title taken from the string resource through the
     * activity, then the matching body text.
     */
    private void addDetailItem(ArrayList<DetailModel> models, int titleId, String key, JSONObject disease) {
        DetailModel titleModel = new DetailModel();
        titleModel.setText(mActivity.getString(titleId));
        models.add(titleModel);
        DetailModel detailModel = new DetailModel();
        // A missing key gives an empty string from optString, so the title still appears with an
        // empty body. Body rows are HTML (type 1); title rows keep the default type.
        detailModel.setText(disease.optString(key), true);
        models.add(detailModel);
    }

    @Override
    public final void result(ArrayList<DetailModel> models) {
        // The target must be a DetailFragment, or this cast throws.
        ((DetailFragment) getTarget()).onLoadFinish(models);
    }
}
