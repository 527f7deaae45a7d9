/*
 * Requests pages of possible diseases from API Z010006, parses the list array of each reply into
 * ListItemDiseaseModel objects and passes them to a PossiableDiseaseFragment. The constructor
 * fixes sex and age from SharedPresUtils. withSymptomAndQuestionIds adds the selected ids and must
 * run before requestIndex so that they go out with the request. requestIndex, requestNext and
 * hasMore hand the paging to the AppHttpPageRequest.
 */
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
public class PossiableDiseaseListTask extends RequestCallBackAdapter<ArrayList<ListItemDiseaseModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemDiseaseModel>> request;

    public PossiableDiseaseListTask(Activity context, Object listener) {
        super(context, listener);
        request = new AppHttpPageRequest<ArrayList<ListItemDiseaseModel>>(context, this);

        request.setApiName("Z010006");
        // A true symptom sex is sent as "M", and false as "F".
        if(SharedPresUtils.getSymptomSex(context)){
            request.add("sex", "M");
        }else{
            request.add("sex", "F");
        }
        request.add("age", NumberUtils.toInt(SharedPresUtils.getSymptomAge(context)));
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
        request.requestInit();
    }

    @Override
    public void requestNext() {
        request.request();
    }

    @Override
    public boolean hasMore() {
        return request.hasMore();
    }

    @Override
    public final ArrayList<ListItemDiseaseModel> parse(JSONObject json) {
        // optJSONArray yields null when list is absent or is not an array, and that null goes to
        // ParseUtil as it is.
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
                // Both adds share one try, so a malformed symptomIds string skips questionIds too.
                // The error is only printed, and the task is still returned.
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

    /**
     * getTarget must return a PossiableDiseaseFragment or this cast throws.
     */
    @Override
    public void result(ArrayList<ListItemDiseaseModel> item) {
        ((PossiableDiseaseFragment) getTarget()).onLoadFinish(item);
    }
}
