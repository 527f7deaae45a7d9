/*
 * Fetches one lab test report by patient name and barcode and passes the parsed model to the
 * report screen. Call setClass, then request; the whole reply object goes to PhysicalAssayModel.
 */
package com.lanrelor.rubik.report.task;

import android.app.Activity;

import com.lanrelor.rubik.report.ReportAssayActivity;
import com.lanrelor.rubik.report.model.PhysicalAssayModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;

/**
 * 查看检验报告
 *
 */
public class PhysicalAssayTask extends RequestCallBackAdapter<PhysicalAssayModel> {

    private AppHttpRequest<PhysicalAssayModel> appHttpRequest;

    public PhysicalAssayTask(Activity activity, Object target) {
        super(activity, target);
        appHttpRequest = new AppHttpRequest<PhysicalAssayModel>(activity, this);
        appHttpRequest.setApiName("C009001");
    }

    /**
     * Not chainable; both values have to be added before request() is called.
     */
    public void setClass(String name, String code) {

        appHttpRequest.add("user_name", name);
        appHttpRequest.add("barcode", code);
    }

    public void request() {
        appHttpRequest.request();
    }

    @Override
    public PhysicalAssayModel parse(JSONObject obj) throws AppPaserException {
        PhysicalAssayModel data = new PhysicalAssayModel(obj);
        return data;
    }

    /**
     * Delivery goes through mActivity rather than mTarget, and the cast throws unless it is a
     * ReportAssayActivity.
     */
    @Override
    public void result(PhysicalAssayModel t) {
        ((ReportAssayActivity) mActivity).onLoadFinish(t);
    }

}
