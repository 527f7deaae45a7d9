package com.pelvofen.httpclient.client;

import android.content.Context;
import android.content.pm.PackageManager;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import org.json.JSONObject;

/**
 * Posts requests as JSON to the app's server, whose address is the app's string resource
 * "api_url".
 */
public class HttpClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Context context;
    private final OkHttpClient client = new OkHttpClient();
    private final String url;

    public HttpClient(Context context) {
        this.context = context;
        url = context.getString(context.getResources().getIdentifier("api_url", "string", context.getPackageName()));
    }

    /** The app's version name. */
    public String getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Sends the body; the callback is called on a background thread. */
    public void post(JSONObject body, Callback callback) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, body.toString())).build();
        client.newCall(request).enqueue(callback);
    }
}
