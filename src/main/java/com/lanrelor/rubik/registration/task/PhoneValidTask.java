/*
 * Asks the server to send an SMS verification code to a phone number: the constructor prepares the
 * request with its fixed type parameter, setClass adds the phone, and requestIndex sends it. The
 * reply body is ignored, because parse yields null and result does nothing; only the success
 * string resource is reported.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * 获取短信验证码
 *
 */
public class PhoneValidTask extends RequestCallBackAdapter<Void> implements ListPagerRequestListener {

    private AppHttpRequest<Void> appHttpPageRequest;

    public PhoneValidTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpRequest<Void>(activity, this);
        appHttpPageRequest.setApiName("U001001");
        appHttpPageRequest.add("type", "1");
    }

    /**
     * Call this before requestIndex so the phone is part of the request; it returns this so the
     * send can be chained.
     */
    public PhoneValidTask setClass(String id) {
        appHttpPageRequest.add("phone", id);
        return this;
    }


    @Override
    public int getSuccess() {
        return R.string.user_sms_msg;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public Void parse(JSONObject obj) throws AppPaserException {
        return null;
    }

    @Override
    public void result(Void t) {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.request();
    }

    @Override
    public void requestNext() {

    }
}
