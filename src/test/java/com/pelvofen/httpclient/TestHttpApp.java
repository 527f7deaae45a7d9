package com.pelvofen.httpclient;

import com.pelvofen.httpclient.abs.AbsHttpContext;
import com.pelvofen.httpclient.client.HttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

import stubserver.ApiError;
import stubserver.StubServer;

/**
 * Test application for the HTTP layer (the app's own AppContext needs the whole app), and the
 * test APIs it talks to on the back-end stand-in: T_LIST (25 items, paged), T_ME (the session's
 * user), T_FAIL (always an error).
 */
public class TestHttpApp extends AbsHttpContext {
    private HttpClient client;

    @Override
    public void onCreate() {
        super.onCreate();
        client = new HttpClient(this);
    }

    @Override
    public HttpClient getHttpClient() {
        return client;
    }

    @Override
    public Class<?> getHomeActivityClass() {
        return null;
    }

    public static StubServer server() throws Exception {
        StubServer server = StubServer.ensureStarted();
        if (server == null) {
            throw new IllegalStateException("stand-in started by another class loader");
        }
        final JSONArray all = new JSONArray();
        for (int i = 1; i <= 25; i++) {
            all.put(new JSONObject().put("id", i).put("name", "第" + i + "项"));
        }
        server.register("T_LIST", call -> call.page(all));
        server.register("T_ME", call -> new JSONObject().put("user", call.needUser()));
        server.register("T_FAIL", call -> {
            throw new ApiError(500, "服务暂不可用");
        });
        return server;
    }
}
