package com.pelvofen.httpclient.adapter;

import android.app.Activity;

import com.pelvofen.httpclient.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A paged request: requestInit asks for the first page, request for the next one, requestMax for
 * everything in one page. Each sends page_no (from 1) and page_size; the answer's page_no and
 * total_page tell whether another page remains (hasMore).
 */
public class AppHttpPageRequest<T> extends AppHttpRequest<T> {
    /** The default page size; the list fragments page on once they hold 20 items. */
    public static final int PAGE_SIZE = 20;

    private int nextPage = 1;
    private boolean more;

    public AppHttpPageRequest(Activity activity, RequestCallback<T> callback) {
        super(activity, callback);
    }

    /** Starts again from the first page. */
    public void requestInit() {
        nextPage = 1;
        request();
    }

    /** The next page (the first one when nothing was asked yet). */
    @Override
    public void request() {
        int size = callback.resolvePageSize(PAGE_SIZE);
        page(nextPage, size > 0 ? size : PAGE_SIZE);
    }

    /** Everything in one page. */
    public void requestMax() {
        nextPage = 1;
        page(1, 0);
    }

    /** True while another page remains after the last one answered. */
    public boolean hasMore() {
        return more;
    }

    private void page(int pageNo, int pageSize) {
        try {
            send(new JSONObject().put("page_no", pageNo).put("page_size", pageSize));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onAnswer(JSONObject answer) {
        int pageNo = answer.optInt("page_no", nextPage);
        more = pageNo < answer.optInt("total_page", pageNo);
        nextPage = pageNo + 1;
    }
}
