package com.pelvofen.httpclient.abs;

import android.app.Application;

import com.pelvofen.httpclient.RequestFail;
import com.pelvofen.httpclient.client.HttpClient;

/**
 * The application of an app that uses this library: it holds the client, the login session that
 * every request sends as "S", and whom to tell of failed requests.
 */
public abstract class AbsHttpContext extends Application {

    /** The session from the login answer; sent with every request while not empty. */
    public static String session;
    public static boolean isLogin;

    public abstract HttpClient getHttpClient();

    public abstract Class<?> getHomeActivityClass();

    /** Told of transport failures; null for nobody. */
    public RequestFail getRequestFail() {
        return null;
    }
}
