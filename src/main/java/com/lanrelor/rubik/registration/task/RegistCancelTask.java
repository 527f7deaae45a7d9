/*
 * Cancels a registration by id through RegistCancel and tells a DayRegisterDetailActivity when the
 * result arrives. setParams adds fydm and id and must run before requestIndex, which starts with
 * requestMax. The paging methods delegate to AppHttpPageRequest.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.registration.DayRegisterDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegistCancelTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpPageRequest<String> appHttpPageRequest;

    public RegistCancelTask(Activity mActivity, Object target) {
        super(mActivity, target);
        appHttpPageRequest = new AppHttpPageRequest<String>(mActivity, this);
        appHttpPageRequest.setApiName("RegistCancel");
    }

    public RegistCancelTask setParams(String id) {
        appHttpPageRequest.add("fydm", AppConfig.HOSPITAL_ID == 641 ? 0 : 1);
        appHttpPageRequest.add("id", id);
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
        appHttpPageRequest.requestMax();
	}

	@Override
	public void requestNext() {
        appHttpPageRequest.request();
	}

	@Override
	public boolean hasMore() {
        return appHttpPageRequest.hasMore();
	}

	@Override
	public void result(String t) {
	    // The cast throws ClassCastException if the target is not a DayRegisterDetailActivity.
	    final DayRegisterDetailActivity activity = (DayRegisterDetailActivity) getTarget();
	    activity.onCancelResult(t);
	}

	@Override
	public String parse(JSONObject input) throws AppPaserException {
	    // The response body is not read, so onCancelResult always receives an empty string and
	    // only the arrival of a result carries meaning.
	    return "";
    }

}
