package com.pelvofen.httpclient;

import android.os.Message;

import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

/**
 * What a request hands its answer to. parse runs on a background thread; the others run on the
 * main thread: onStart when the request is sent, then result (success only), the success or
 * error toast, and last onMessage with what = 200 on success or the error code.
 */
public interface RequestCallback<T> {

    T parse(JSONObject json) throws AppPaserException;

    void result(T t);

    default void onStart() {
    }

    default void onMessage(Message msg) {
    }

    /** A string resource toasted on success; 0 for none. */
    default int getSuccess() {
        return 0;
    }

    /** -1 toasts the server's message on an error; 0 stays silent. */
    default int getError() {
        return -1;
    }

    default int getRequestType() {
        return 0;
    }

    /** The page size of a paged request; 0 or less keeps the library's default. */
    default int resolvePageSize(int pageSize) {
        return pageSize;
    }
}
