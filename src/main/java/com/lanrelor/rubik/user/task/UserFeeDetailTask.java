/*
 * Loads a single fee detail record and hands it to the activity that asked for it. The API name
 * defaults to "MenZhenPayDetails". The two setClass overloads either keep it or switch to
 * "MenZhenDetail" or "MenZhenPayBackResult", and add that API's parameters before request sends
 * it. parse wraps the whole reply in a UserFeeDetail.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.UserFeeActivity;
import com.lanrelor.rubik.user.UserFeeDetailActivity;
import com.lanrelor.rubik.user.model.UserFeeDetail;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

public class UserFeeDetailTask extends RequestCallBackAdapter<UserFeeDetail> {

    public UserFeeDetailTask(Activity activity, Object target) {
        super(activity, target);

        httpRequest = new AppHttpRequest<UserFeeDetail>(activity, this);
        httpRequest.setApiName("MenZhenPayDetails");

    }

    private AppHttpRequest<UserFeeDetail> httpRequest;

    public UserFeeDetailTask setClass(Boolean paid, String cardNo, String id) {
        // paid must not be null, because the negation unboxes it. The unpaid case sends cardNo
        // under "fyid" and id under "date_id". The paid case keeps the default API and sends "id"
        // and "cardNo".
        if (!paid) {
            httpRequest.setApiName("MenZhenDetail");
            httpRequest.add("fyid", cardNo);
            httpRequest.add("date_id", id);

        } else {
            httpRequest.add("id", id);
            httpRequest.add("cardNo", cardNo);
        }
        return this;
    }

    public UserFeeDetailTask setClass(String cardNo, int payType, String jiesuan_id) {
        // Always switches to "MenZhenPayBackResult", whatever API name was set before.
        httpRequest.setApiName("MenZhenPayBackResult");
        httpRequest.add("cardNo", cardNo);
        httpRequest.add("payType", payType);
        httpRequest.add("jiesuan_id", jiesuan_id);

        return this;
    }

    /**
     * From the fee list the detail opens its own screen; else it goes to the detail screen.
     */
    @Override
    public void result(UserFeeDetail t) {
        // Any activity other than UserFeeActivity is cast to UserFeeDetailActivity, so an activity
        // of a third type throws ClassCastException.
        if (mActivity instanceof UserFeeActivity) {
            ((UserFeeActivity) mActivity).openFeeDetail(t);
        } else
        ((UserFeeDetailActivity) mActivity).onLoadFinish(t);
    }

    public void request() {
        httpRequest.request();
    }

    @Override
    public UserFeeDetail parse(JSONObject obj) throws AppPaserException {
        UserFeeDetail userFeeDetl = new UserFeeDetail(obj);
        return userFeeDetl;
    }
}
