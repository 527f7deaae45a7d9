package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.TreateCardManagerActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

/**
 * Task that unbinds a treatment card by id through U001019.
 */
public class TreateCardUnbindTask extends RequestCallBackAdapter<Integer> {

    private AppHttpRequest<Integer> httpRequest;

    public TreateCardUnbindTask(Activity activity, Object target) {
        super(activity, target);
        httpRequest = new AppHttpRequest<Integer>(activity, this);
        httpRequest.setApiName("U001019");
    }

    public void setParameter(String id) {
        httpRequest.add("id", id);
    }

    /**
     * The activity must be a TreateCardManagerActivity, or the cast throws. It always receives 0
     * from parse.
     */
    @Override
    public void result(Integer t) {
        ((TreateCardManagerActivity) mActivity).removeUnboundCard();
    }

    public void request() {
        httpRequest.request();
    }

    @Override
    public Integer parse(JSONObject obj) throws AppPaserException {
        return 0;
    }
}
