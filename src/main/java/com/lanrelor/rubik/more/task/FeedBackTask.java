package com.lanrelor.rubik.more.task;

import android.app.Activity;

import com.lanrelor.resource.AppContext;
import com.umed.rubik.more.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/**
 * One-shot request to API "Z011001". Paging is switched off: page size is -1, there are never more
 * pages, and requestNextPage does nothing.
 */
public class FeedBackTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppHttpRequest request;

    public FeedBackTask(Activity context, Object obj) {
        super(context, obj);
        this.request = new AppHttpRequest(context, this);
        this.request.setApiName("Z011001");
    }

    @Override
    public final int getPageSize() {
        return -1;
    }

    @Override
    public final Object parseResponse(JSONObject response) {
        // The response body is not read. Reaching this point is all that matters.
        return "";
    }

    @Override
    public final int getLoadingMessage() {
        return R.string.more_feedback_3;
    }

    @Override
    public final void request() {
        this.request.execute();
    }

    @Override
    public final void requestNextPage() {

    }

    @Override
    public final boolean hasMorePages() {
        return false;
    }

    @Override
    public final void onDataLoaded(Object data) {
        // A successful submission closes the screen that started the task.
        activity.finish();
    }

    // The app name and version are appended to the feedback content.
    public final FeedBackTask setFeedbackContent(String content, String way) {
        // This must be called before request(). The content is sent with the more_feedback_temp
        // text appended, filled with the app label and version. For example, "slow" is sent as
        // "slow" plus that suffix.
        request.addParam("content", content + AppContext
                .getContext()
                .getString(R.string.more_feedback_temp, AppContext
                        .getContext()
                        .getApplicationInfo().loadLabel(AppContext.getContext().getPackageManager()).toString
                                (), AppContext.versionName));
        request.addParam("contact_way", way);
        return this;
    }

}
