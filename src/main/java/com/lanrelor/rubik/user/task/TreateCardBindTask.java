/*
 * Binds a treatment card through API "U001017" and tells whichever of three activities started the
 * request. Callers add key/value pairs with addParameter, then call request to send them. parse
 * ignores the reply and yields 0, which result passes on.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.FirstTreateCardBindActivity;
import com.lanrelor.rubik.user.TreateCardBindActivity;
import com.lanrelor.rubik.user.TreateCardBindWithPhoneActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

public class TreateCardBindTask extends RequestCallBackAdapter<Integer> {

    private AppHttpRequest<Integer> httpRequest;

    public TreateCardBindTask(Activity activity, Object target) {
        super(activity, target);
        httpRequest = new AppHttpRequest<Integer>(activity, this);
        httpRequest.setApiName("U001017");
    }

    /**
     * Passes each pair through unchanged. The task adds no parameters of its own, so callers
     * supply all of them.
     */
    public void addParameter(String key, Object value) {
        httpRequest.add(key, value);
    }

    public void request() {
        httpRequest.request();
    }

    @Override
    public void result(Integer t) {
        // Target types are checked in order and only the first match is notified.
        // FirstTreateCardBindActivity gets onAddSuccess rather than onLoadFinish, and any other
        // target gets nothing.
        if (mTarget instanceof TreateCardBindWithPhoneActivity) {
            ((TreateCardBindWithPhoneActivity) mTarget).onLoadFinish(t);
        } else if (mTarget instanceof TreateCardBindActivity) {
            ((TreateCardBindActivity) mTarget).onLoadFinish(t);
        } else if (mTarget instanceof FirstTreateCardBindActivity) {
            ((FirstTreateCardBindActivity) mTarget).onAddSuccess(t);
        }

    }

    @Override
    public Integer parse(JSONObject obj) throws AppPaserException {
        return 0;
    }
}
