/*
 * Sends a login request and turns its reply into a user model that is stored and handed to the
 * home screen. setClass fills in login_name, a fixed type of 1 and the encrypted password, and
 * requestIndex then sends the single request. The reply goes through parse, which records the
 * session string and login flag in AppContext, and then through result, which stores the user and
 * notifies a HomeActivity target.
 */
package zj.health.patient.task;

import android.app.Activity;

import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.user.model.UserModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;
import com.pelvofen.utils.AesUtils;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.ui.ListPagerRequestListener;

public class HomeLoginTask extends RequestCallBackAdapter<UserModel>implements ListPagerRequestListener {
	private AppHttpRequest<UserModel> appHttpPageRequest;

	public HomeLoginTask(Activity activity, Object target) {
		super(activity, target);
		// The request is built with this object as its callback, so it is what later calls parse
		// and result.
		appHttpPageRequest = new AppHttpRequest<UserModel>(activity, this);
		appHttpPageRequest.setApiName("U001003");
	}

	/**
	 * Call this before requestIndex, since the parameters must be in place before sending;
	 * userpass must not be null because toString is called on it.
	 */
	public HomeLoginTask setClass(String username, String userpass) {
		appHttpPageRequest.add("login_name",username);
		appHttpPageRequest.add("type",1);
		appHttpPageRequest.add("password", AesUtils.encryptPass(userpass.toString()));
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
		appHttpPageRequest.request();
	}

	@Override
	public void requestNext() {

	}

	@Override
	public boolean hasMore() {
		// Login returns a single result, so paging always reports nothing more and requestNext
		// does nothing.
		return false;
	}

	@Override
	public void result(UserModel user) {
		user.store(AppContext.appContext());
		// Targets other than HomeActivity get no callback, though the user is still stored.
		if (mTarget instanceof HomeActivity) {
			HomeActivity activity = (HomeActivity) getTarget();
			activity.onLoadLoginFinish(user);
		}

	}

	@Override
	public UserModel parse(JSONObject jsonObject) throws AppPaserException {
		AppContext.session = jsonObject.optString("S");
		AppContext.isLogin = true;
		UserModel userModel;
		// Accepts user fields either wrapped in a "user" object or at the top level of the reply.
		if (jsonObject.has("user")) {
			userModel = new UserModel(jsonObject.optJSONObject("user"));
		} else {
			userModel = new UserModel(jsonObject);
		}

		return userModel;
	}
}
