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
 * pages, and requestNext does nothing.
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
    public final Object parse(JSONObject response) {
        // The response body is not read. Reaching this point is all that matters.
        return "";
    }

    public final int getLoadingMessage() {
        return R.string.more_feedback_3;
    }

    @Override
    public final void requestIndex() {
        this.request.request();
    }

    @Override
    public final void requestNext() {

    }

    @Override
    public final boolean hasMore() {
        return false;
    }

    @Override
    public final void result(Object data) {
        // A successful submission closes the screen that started the task.
        activity.finish();
    }

    // The app name and version are appended to the feedback content.
    public final FeedBackTask setFeedbackContent(String content, String way) {
        // This must be called before requestIndex(). The content is sent with the more_feedback_temp
        // text appended, filled with the app label and version. For example, "slow" is sent as
        // "slow" plus that suffix.
        request.add("content", content + AppContext
                .appContext()
                .getString(R.string.more_feedback_temp, AppContext
                        .appContext()
                        .getApplicationInfo().loadLabel(AppContext.appContext().getPackageManager()).toString
                                (), AppContext.mVersion));
        request.add("contact_way", way);
        return this;
    }

}
