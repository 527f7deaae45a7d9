/*
 * Sends one AllDetails request carrying the record id and parses the answer into a
 * UserRegisterDetailModel. On success, it starts the detail activity from the target fragment with
 * the id and model as extras. The ListPagerRequestListener methods make it a single-page source:
 * requestIndex sends, requestNext does nothing, and hasMore is always false.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.lanrelor.rubik.registration.UserRegisterHistoryDetailActivity;
import com.lanrelor.rubik.registration.model.UserRegisterDetailModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Loads one booking record (AllDetails) and opens its detail screen from the history list, for a
 * result, so the list reloads when the record was changed there.
 */
public class HistoryDetailTask extends RequestCallBackAdapter<UserRegisterDetailModel> implements ListPagerRequestListener {

    private AppHttpRequest<UserRegisterDetailModel> appHttpRequest;
    private String id;

    public HistoryDetailTask(Activity mActivity, Object target) {
        super(mActivity, target);
        appHttpRequest = new AppHttpRequest<UserRegisterDetailModel>(mActivity, this);
        appHttpRequest.setApiName("AllDetails");
    }

    /**
     * Must be called before requestIndex. The id goes into the request and is also kept for the
     * result intent; a second call replaces both.
     */
    public HistoryDetailTask setId(String id) {
        this.id = id;
        appHttpRequest.add("id", id);
        return this;
    }

    /**
     * Returning 0 here means no toast on success, while the -1 from getError toasts the server's
     * message when an answer carries an error.
     */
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
        appHttpRequest.request();
    }

    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(UserRegisterDetailModel model) {
        Intent intent = new Intent(mActivity, UserRegisterHistoryDetailActivity.class);
        // The id must be a decimal integer string, for example "42" becomes 42; a non-numeric or
        // null id makes parseInt throw.
        intent.putExtra("id", Integer.parseInt(id));
        intent.putExtra("model", model);
        ((Fragment) mTarget).startActivityForResult(intent, 0);
    }

    @Override
    public UserRegisterDetailModel parse(JSONObject object) throws AppPaserException {
        return new UserRegisterDetailModel(object);
    }
}
