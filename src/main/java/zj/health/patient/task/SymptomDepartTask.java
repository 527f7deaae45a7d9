/*
 * Loads a paged list of departments for a sup_no value and passes the parsed results to
 * SymptomActivity. setParams adds sup_no, requestIndex starts loading through requestMax,
 * requestNext asks for a further page, and hasMore defers to the paging request. Each reply is
 * parsed into SymptomDepartModel objects and then delivered to result.
 */
package zj.health.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.SymptomActivity;
import zj.health.patient.model.SymptomDepartModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class SymptomDepartTask extends RequestCallBackAdapter<ArrayList<SymptomDepartModel>> implements ListPagerRequestListener {
	private AppHttpPageRequest<ArrayList<SymptomDepartModel>> appHttpPageRequest;

	public SymptomDepartTask(Activity activity, Object target) {
		super(activity, target);
		appHttpPageRequest = new AppHttpPageRequest<ArrayList<SymptomDepartModel>>(activity, this);
		appHttpPageRequest.setApiName("GetPatientDepart");
	}

	public SymptomDepartTask setParams(String sup_no) {
		appHttpPageRequest.add("sup_no", sup_no);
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
	public void result(ArrayList<SymptomDepartModel> datas) {
		// The cast throws ClassCastException if the task was created with any target other than a
		// SymptomActivity.
		SymptomActivity symptomActivity = (SymptomActivity) getTarget();
		symptomActivity.showDepartments(datas);
	}

	@Override
	public ArrayList<SymptomDepartModel> parse(JSONObject jsonObject) throws AppPaserException {
		// A new list is built for every reply, so showDepartments receives only that reply's items
		// rather than a running total.
		ArrayList<SymptomDepartModel> models = new ArrayList<SymptomDepartModel>();
		ParseUtil.parseList(models, jsonObject.optJSONArray("jsonArray"), SymptomDepartModel.class);
		return models;
	}
}
