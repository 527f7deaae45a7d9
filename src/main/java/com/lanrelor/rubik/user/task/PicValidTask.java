/*
 * Sends U001020 with no parameters, turns the answer into a PicValidModel and passes it to the
 * target dialog's showValidImage on the main thread.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.SimpleDialogFragment;
import com.lanrelor.rubik.user.model.PicValidModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

/**
 * Task that fetches a new picture verification code through U001020 and shows it in the dialog.
 */
public class PicValidTask extends RequestCallBackAdapter<PicValidModel> {

    private AppHttpRequest<PicValidModel> httpRequest;

    public PicValidTask(Activity activity, Object target) {
        super(activity, target);
        httpRequest = new AppHttpRequest<PicValidModel>(activity, this);
        httpRequest.setApiName("U001020");
    }

    public void request() {
        httpRequest.request();
    }

    /**
     * The target must be a SimpleDialogFragment, or the cast throws.
     */
    @Override
    public void result(PicValidModel t) {
        ((SimpleDialogFragment) mTarget).showValidImage(t);
    }

    @Override
    public PicValidModel parse(JSONObject obj) throws AppPaserException {
        // The answer's id and url become "" when the server leaves them out.
        return new PicValidModel(obj);
    }
}
