/*
 * Sends a phone number and a purpose type to API "U001016", with the type taken from the two
 * constants. setClass, setParams or setClassBind fill the request before requestIndex sends it.
 * setClassBind also replaces the API name with one the caller supplies. The reply is not parsed;
 * result only notifies a UserRegisterActivity target.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.R;
import com.lanrelor.rubik.user.UserRegisterActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class PhoneValidTask extends RequestCallBackAdapter<Void> implements ListPagerRequestListener {

    private AppHttpRequest<Void> appHttpPageRequest;
    /**
     * Values for the type argument of setClass and setParams.
     */
    public static final String TYPE_REGISTER="0";
    public static final String TYPE_FORGET_PSWD="1";

    public PhoneValidTask(Activity mActivity, Object target) {
        super(mActivity, target);
        appHttpPageRequest = new AppHttpRequest<Void>(mActivity, this);
        appHttpPageRequest.setApiName("U001016");
    }

    public PhoneValidTask setClass(String id,String type) {
        appHttpPageRequest.add("phone", id);
        appHttpPageRequest.add("type",type);
        return this;
    }

    /**
     * As setClass, with the picture code the user typed and the id it was given under.
     */
    public PhoneValidTask setParams(String phone, String type, String captchaId, String captcha) {
        // Reuses setClass so phone and type are added the same way, then appends the captcha pair.
        setClass(phone, type);
        appHttpPageRequest.add("captcha_id", captchaId);
        appHttpPageRequest.add("captcha", captcha);
        return this;
    }

    /**
     * Overwrites the API name set in the constructor, so the request no longer goes to "U001016".
     * Unlike setClass, it adds no type.
     */
    public PhoneValidTask setClassBind(String apiName,String phone) {
        appHttpPageRequest.setApiName(apiName);
        appHttpPageRequest.add("phone", phone);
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
        // Only a UserRegisterActivity target is notified, and it always receives null because
        // parse returns null.
        if (mTarget instanceof UserRegisterActivity) {
            ((UserRegisterActivity) mTarget).onLoadFinish(t);
        }
    }

    @Override
    public Void parse(JSONObject obj) throws AppPaserException {
        return null;
    }

}
