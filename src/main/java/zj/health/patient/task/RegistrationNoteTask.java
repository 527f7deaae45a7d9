/*
 * Sends one RegistNote request through AppHttpRequest with itself as callback. parse turns the
 * answer into a two-element array of note and more text, and result starts RegisterNoteActivity
 * with them as extras. As a list-pager request it has a single page: requestIndex sends,
 * requestNext does nothing and hasMore is false.
 */
package zj.health.patient.task;

import android.app.Activity;
import android.content.Intent;

import com.lanrelor.rubik.registration.RegisterNoteActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * Fetches the registration notice (its text and the part shown on "more") and opens the notice
 * screen with it, from where registration and booking start.
 */
public class RegistrationNoteTask extends RequestCallBackAdapter<String[]> implements ListPagerRequestListener {
	private AppHttpRequest<String[]> appHttpRequest;

	public RegistrationNoteTask(Activity activity, Object target) {
		super(activity, target);
		// The request keeps this task as its callback, so parse and result run on its answer.
		appHttpRequest = new AppHttpRequest<String[]>(activity, this);
		appHttpRequest.setApiName("RegistNote");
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
		appHttpRequest.request();
	}

	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(String[] note) {
		Intent intent = new Intent(mActivity, RegisterNoteActivity.class);
		// Indexes 0 and 1 follow the order parse builds; optString gives an empty string for a
		// missing key, so neither extra is null.
		intent.putExtra("note", note[0]);
		intent.putExtra("more", note[1]);
		mActivity.startActivity(intent);
	}

	@Override
	public String[] parse(JSONObject jsonObject) throws AppPaserException {
		return new String[] {jsonObject.optString("note"), jsonObject.optString("more")};
	}
}
