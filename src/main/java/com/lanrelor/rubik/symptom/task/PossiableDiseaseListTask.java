package com.lanrelor.rubik.symptom.task;

import android.app.Activity;

import com.bonree.agent.android.instrumentation.Instrumented;
import com.bonree.agent.android.instrumentation.JSONArrayInstrumentation;
import com.lanrelor.rubik.symptom.PossiableDiseaseFragment;
import com.lanrelor.rubik.symptom.SharedPresUtils;
import com.lanrelor.rubik.symptom.model.ListItemDiseaseModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.utils.NumberUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

@Instrumented
public class PossiableDiseaseListTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpPageRequest request;

    public PossiableDiseaseListTask(Activity context, Object listener) {
        super(context, listener);
        request = new AppHttpPageRequest(context, this);

        request.setApiName("Z010006");
        if(SharedPresUtils.isMale(this.context)){
            request.add("sex", "M");
        }else{
            request.add("sex", "F");
        }
        request.add("age", NumberUtils.toInt(SharedPresUtils.getAge(this.context)));
    }

    @Override
    public final int getPageIndex() {
        return 0;
    }

    @Override
    public final int getPageCount() {
        return -1;
    }

    @Override
    public final void loadNextPage() {
        request.requestNextPage();
    }

    @Override
    public final void reload() {
        request.reload();
    }

    @Override
    public final boolean isPaged() {
        return true;
    }

    @Override
    public final Object parse(JSONObject json) {
        JSONArray array = json.optJSONArray("list");
        ArrayList<ListItemDiseaseModel> items = new ArrayList<>();
        ParseUtil.parseList(items, array , ListItemDiseaseModel.class);
        return items;
    }

    /**
     * Adds the selected symptom ids and question option ids to the request.
     * Both arguments are JSON array strings; a null argument is left out.
     *
     * @param symptomIds selected symptom ids as a JSON array
     * @param questionIds selected question option ids as a JSON array
     */
    public final PossiableDiseaseListTask withSymptomAndQuestionIds(String symptomIds, String questionIds) {
        try {
            if(symptomIds != null){
                request.add("symptom_id_list", JSONArrayInstrumentation.init(symptomIds));
            }
            if(questionIds != null){
                request.add("question_option_id_list", JSONArrayInstrumentation.init(questionIds));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public final void onResponse(Object obj) {
        ArrayList item = (ArrayList) obj;
        ((PossiableDiseaseFragment) getTarget()).onLoadFinish(item);
    }
}
