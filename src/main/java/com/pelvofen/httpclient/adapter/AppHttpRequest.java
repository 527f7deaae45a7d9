package com.pelvofen.httpclient.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.RequestFail;
import com.pelvofen.httpclient.abs.AbsHttpContext;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * One request: an API name and its parameters, posted as {"api_name", "params", "S"}. An answer
 * with R = 200 is parsed on a background thread and handed to the callback on the main thread;
 * any other answer, or no answer, reaches getError and onMessage with what != 200.
 */
public class AppHttpRequest<T> {
    /** The code a successful answer carries in R, and the what of its message. */
    public static final int SUCCESS = 200;
    /** The what of the message when the server could not be reached or read. */
    public static final int FAIL = -1;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Activity activity;
    protected final RequestCallback<T> callback;
    private final JSONObject params = new JSONObject();
    private String apiName;

    public AppHttpRequest(Activity activity, RequestCallback<T> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    /** A parameter; a JSONArray goes as an array, null leaves the name out. */
    public void add(String name, Object value) {
        try {
            params.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(name, e);
        }
    }

    public void request() {
        send(new JSONObject());
    }

    /** Posts the parameters together with the extra ones (paging). */
    protected final void send(JSONObject extra) {
        JSONObject body = new JSONObject();
        try {
            JSONObject all = new JSONObject(params.toString());
            for (java.util.Iterator<String> it = extra.keys(); it.hasNext(); ) {
                String key = it.next();
                all.put(key, extra.get(key));
            }
            body.put("api_name", apiName).put("params", all);
            if (!TextUtils.isEmpty(AbsHttpContext.session)) {
                body.put("S", AbsHttpContext.session);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        final AbsHttpContext app = (AbsHttpContext) activity.getApplication();
        callback.onStart();
        app.getHttpClient().post(body, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                RequestFail fail = app.getRequestFail();
                if (fail != null) {
                    fail.onFailure(request, e, true);
                }
                deliverError(FAIL, null);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String text;
                try {
                    text = response.body().string();
                } catch (IOException e) {
                    deliverError(FAIL, null);
                    return;
                }
                if (!response.isSuccessful()) {
                    deliverError(response.code(), null);
                    return;
                }
                JSONObject answer;
                T t;
                try {
                    answer = new JSONObject(text);
                    if (answer.optInt("R", FAIL) != SUCCESS) {
                        deliverError(answer.optInt("R", FAIL), answer.optString("msg", null));
                        return;
                    }
                    t = callback.parse(answer);
                } catch (Exception e) {
                    deliverError(FAIL, null);
                    return;
                }
                deliverResult(answer, t);
            }
        });
    }

    /** On the main thread, before result: a paged request reads its paging state here. */
    protected void onAnswer(JSONObject answer) {
    }

    private void deliverResult(final JSONObject answer, final T t) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                onAnswer(answer);
                callback.result(t);
                int success = callback.getSuccess();
                if (success != 0) {
                    Toast.makeText(activity, success, Toast.LENGTH_SHORT).show();
                }
                message(SUCCESS);
            }
        });
    }

    private void deliverError(final int code, final String msg) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback.getError() == -1 && !TextUtils.isEmpty(msg)) {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                }
                message(code == SUCCESS ? FAIL : code);
            }
        });
    }

    private void message(int what) {
        Message msg = Message.obtain();
        msg.what = what;
        callback.onMessage(msg);
    }
}
