/*
 * Resets a password through API "U001015" using a phone number, a verification code and the new
 * password. setClass adds the three values, encrypting the password with AesUtils, and must be
 * called before requestIndex sends the request. The reply is not parsed. getSuccess closes the
 * activity and returns a string resource id.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;
import com.pelvofen.utils.AesUtils;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class ResetPassTask extends RequestCallBackAdapter<Void> implements ListPagerRequestListener {

    public ResetPassTask(Activity mActivity, Object target) {
        super(mActivity, target);
        appHttpPageRequest = new AppHttpRequest<Void>(mActivity, this);
        appHttpPageRequest.setApiName("U001015");
    }

    private AppHttpRequest<Void> appHttpPageRequest;


    public ResetPassTask setClass(String phone, String code,String pswd) {
        appHttpPageRequest.add("phone", phone);
        appHttpPageRequest.add("valid", code);
        appHttpPageRequest.add("password", AesUtils.encryptPass(pswd));
        return this;
    }


    @Override
    public int getSuccess() {
        // Finishing the activity is a side effect of getSuccess, so every call to it closes the
        // screen; it is not a plain getter.
        mActivity.finish();
        return R.string.user_chane_pass_success1;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.request();
    }

    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(Void t) {

    }

    /**
     * No data is read from the reply, and result does nothing with the null.
     */
    @Override
    public Void parse(JSONObject obj) throws AppPaserException {
        return null;
    }

}
