/*
 * Application class that starts the Bonree agent, runs the base onCreate, sets the app id to 641
 * and then sets up the map helper with the hospital's latitude, longitude, city and name from
 * string resources. onTerminate releases that helper before the base class terminates. It also
 * hands the base class a request-failure callback and HomeActivity as the home screen.
 */
package com.lanrelor.rubik;

import android.app.Activity;

import com.bonree.agent.android.Bonree;
import com.squareup.okhttp.Request;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.location.utils.BaiduMapInit;
import com.lanrelor.zjskq.R;
import com.pelvofen.httpclient.RequestFail;

import java.io.IOException;

import zj.health.patient.activitys.HomeActivity;

public class AppContext extends com.lanrelor.resource.AppContext{

	/**
	 * The handler body is empty, so a failed request, whether a network error or not, triggers
	 * nothing through this callback.
	 */
	private RequestFail requestFailCallback = new RequestFail() {
        @Override
        public void onFailure(Request request, IOException error, boolean isNetWorkError) {
        }
    };

	public void onCreate(){
		Bonree.withApplicationToken("YOUR_BONREE_APP_TOKEN")
				.withConfigUrl("http://apm.example/config/").start(this);
		super.onCreate();
        AppConfig.id(641L);
        BaiduMapInit.init(appContext(),getString(R.string.hospital_location_latitude),
                getString(R.string.hospital_location_longitude), getString(R.string.hospital_location_city), getString(R.string.hospital_name));
	}

    public void onTerminate() {
        BaiduMapInit.destroy(appContext());
        super.onTerminate();
    }

    @Override
    public final RequestFail getRequestFail() {
        return requestFailCallback;
    }

	@Override
	public final Class<?> getHomeActivityClass() {
		return HomeActivity.class;
	}

	/**
	 * Returns the same class as getHomeActivityClass().
	 */
	@Override
	public Class<? extends Activity> home() {
		return HomeActivity.class;
	}
}
