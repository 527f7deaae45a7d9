/*
 * Requests a paged list of questions for a given id and sex and shows them in a
 * QuestionListActivity. setParams supplies both filters and returns the task, so it can be chained
 * into requestIndex. requestNext and hasMore are driven by the same AppHttpPageRequest. parse
 * sorts the entries by their natural ordering and numbers them before result hands them on.
 */
package com.lanrelor.rubik.symptom.task;

import android.app.Activity;

import com.lanrelor.rubik.symptom.QuestionListActivity;
import com.lanrelor.rubik.symptom.model.ListItemQuestion;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class QuestionListTask extends RequestCallBackAdapter<ArrayList<ListItemQuestion>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemQuestion>> appHttpPageRequest;

    public QuestionListTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemQuestion>>(context, this);
        appHttpPageRequest.setApiName("Z010008");
    }

    /**
     * Unlike PossibleSymptomListTask, the caller passes sex in here instead of it being read from
     * preferences.
     */
    public QuestionListTask setParams(long id, String sex) {
        appHttpPageRequest.add("id", id);
        appHttpPageRequest.add("sex", sex);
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
    public void result(ArrayList<ListItemQuestion> data) {
        // Despite the variable name, the target must be a QuestionListActivity.
        QuestionListActivity fragment = (QuestionListActivity) getTarget();
        fragment.showQuestions(data);
    }

    @Override
    public ArrayList<ListItemQuestion> parse(JSONObject response) throws AppPaserException {
        JSONArray array = response.optJSONArray("list");
        ArrayList<ListItemQuestion> question = new ArrayList<ListItemQuestion>();
        ParseUtil.parseList(question, array, ListItemQuestion.class);
        // Sorting uses ListItemQuestion's own compareTo, so the numbering below follows that order
        // rather than the order the server sent.
        Collections.sort(question);
        // Positions are 1-based and restart for each parsed page: a page of three questions gets
        // 1, 2 and 3.
        for (int i = 0; i < question.size(); i++) {
            question.get(i).position = i + 1;
        }
        return question;
    }
}
