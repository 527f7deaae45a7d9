/*
 * Builds a U001002 request from setParams, and optionally setDoctorCode, then sends it with
 * request. The answer's body is not read, so any answer with R = 200 counts as success and posts
 * RegisterSuccessEvent on the bus.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.event.RegisterSuccessEvent;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;
import com.pelvofen.utils.AesUtils;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;

/**
 * Task that registers a new user through U001002 with the phone, the password (sent only in
 * AesUtils-encrypted form) and the SMS code; success is posted as RegisterSuccessEvent.
 */
public class UserRegisterTask extends RequestCallBackAdapter<Integer> {

    private AppHttpRequest<Integer> httpRequest;

    public UserRegisterTask(Activity activity, Object target) {
        super(activity, target);
        httpRequest = new AppHttpRequest<Integer>(activity, this);
        httpRequest.setApiName("U001002");
    }

    /**
     * Call before request. The password is encrypted with AesUtils.encryptPass before it is added,
     * and the SMS code is sent as "valid".
     */
    public UserRegisterTask setParams(String phone, String password, String code) {
        httpRequest.add("phone", phone);
        httpRequest.add("password", AesUtils.encryptPass(password));
        httpRequest.add("valid", code);
        return this;
    }

    /**
     * A null code leaves "doctor_code" out of the request.
     */
    public UserRegisterTask setDoctorCode(String doctorCode) {
        httpRequest.add("doctor_code", doctorCode);
        return this;
    }

    public void request() {
        httpRequest.request();
    }

    @Override
    public void result(Integer t) {
        BusProvider.getInstance().post(new RegisterSuccessEvent());
    }

    @Override
    public Integer parse(JSONObject obj) throws AppPaserException {
        return 0;
    }
}
