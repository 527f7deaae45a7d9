/*
 * Sends one RegistPayTip request, optionally with a type, and passes the answer's "msg" text to
 * whichever of three screens is the target. The paging methods make it a single request with no
 * further pages.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;
import android.text.TextUtils;

import com.lanrelor.rubik.registration.DayRegisterDetailActivity;
import com.lanrelor.rubik.registration.RegisterActivity;
import com.lanrelor.rubik.registration.UserRegisterHistoryDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Fetches the self-pay notice shown before a registration is paid and hands it to the screen that
 * asked; an empty answer keeps the screen's default text.
 */
public class MSGHTTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpRequest;

    public MSGHTTask(Activity mActivity, Object target) {
        super(mActivity, target);
        appHttpRequest = new AppHttpRequest<String>(mActivity, this);
        appHttpRequest.setApiName("RegistPayTip");
    }

    /**
     * The type is sent as given; if setType is never called, the request goes without a "type"
     * parameter.
     */
    public MSGHTTask setType(String type) {
        appHttpRequest.add("type", type);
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
        appHttpRequest.request();
    }

    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    /**
     * Runs on the main thread, and only after an answer with R = 200.
     */
    @Override
    public void result(String t) {
        // parse gives "" when the answer has no "msg", so a missing or empty tip stops here and
        // the target keeps its current text.
        if (TextUtils.isEmpty(t)) {
            return;
        }
        // The target is matched by its class; a target of any other type gets nothing.
        if (mTarget instanceof RegisterActivity) {
            ((RegisterActivity) mTarget).setSelfPayTip(t);
        } else if (mTarget instanceof DayRegisterDetailActivity) {
            ((DayRegisterDetailActivity) mTarget).setPayTipMessage(t);
        } else if (mTarget instanceof UserRegisterHistoryDetailActivity) {
            ((UserRegisterHistoryDetailActivity) mTarget).setMessage(t);
        }
    }

    @Override
    public String parse(JSONObject object) throws AppPaserException {
        return object.optString("msg");
    }
}
