/*
 * Sends one hyid to RegistGuaHaoYJS and hands the returned jiesuan_id and feiyong_ze to a
 * RegisterActivity through setSettlement. setParams adds fydm and hyid and must run before
 * requestIndex, which sends the request with requestMax. parse packs the two values into a list in
 * a fixed order, and result unpacks them by index.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.registration.RegisterActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class RegisterYJSTask extends RequestCallBackAdapter<ArrayList<String>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<String>> appHttpPageRequest;

    public RegisterYJSTask(Activity mActivity, Object target) {
        super(mActivity, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<String>>(mActivity, this);
        appHttpPageRequest.setApiName("RegistGuaHaoYJS");
    }

    public RegisterYJSTask setParams(String hyid) {
        appHttpPageRequest.add("fydm", AppConfig.HOSPITAL_ID == 641 ? 0 : 1);
        appHttpPageRequest.add("hyid", hyid);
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
	public void result(ArrayList<String> t) {
        RegisterActivity f = (RegisterActivity) getTarget();
        // Index 0 and index 1 match the order in which parse added jiesuan_id and feiyong_ze.
        f.setSettlement(t.get(0), t.get(1));
	}

	@Override
	public ArrayList<String> parse(JSONObject result) throws AppPaserException {
        // Missing keys become empty strings through optString, so this list always has exactly two
        // elements and the get calls in result stay in range.
        ArrayList<String> datas = new ArrayList<String>();

        datas.add(result.optString("jiesuan_id"));
        datas.add(result.optString("feiyong_ze"));

		return datas;
	}

}
