package com.pelvofen.httpclient;

import com.squareup.okhttp.Request;

import java.io.IOException;

/** Told of every request that could not reach the server. */
public interface RequestFail {
    void onFailure(Request request, IOException error, boolean isNetWorkError);
}
