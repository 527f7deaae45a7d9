/*
 * Switches between a loading view and a content view that subclasses name by resource id.
 * onLoadStart shows the loading view and hides the content; onLoadFinish hides the loading view
 * and shows the content only for a successful request.
 */
package zj.health.patient.activitys.base;

import android.os.Message;
import android.view.View;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import com.pelvofen.utils.ViewUtils;

import zj.health.patient.OnLoadingDialogListener;

public abstract class BaseLoadViewActivity<T> extends BaseActivity implements OnLoadingDialogListener<T> {

    protected View loadView;
    protected View contentView;

    protected abstract int getLoadViewResId();

    protected abstract int getContentViewResId();

    @Override
    public final void onLoadStart() {
        // The views are looked up on the first onLoadStart and cached. onLoadStart must therefore
        // run before onLoadFinish.
        if (loadView == null) {
            loadView = findViewById(getLoadViewResId());
        }
        if (contentView == null) {
            contentView = findViewById(getContentViewResId());
        }
        if (loadView != null && contentView != null) {
            ViewUtils.setGone(loadView, false);
            ViewUtils.setGone(contentView, true);
        } else {
            // Thrown when either id is not found in the current layout, for example before
            // setContentView.
            throw new RuntimeException("loadView or contentView is null, you need support contentResId or loadResId");
        }

    }

    @Override
    public final void onLoadFinish(Message msg) {
        // The loading view is hidden whatever the result, so after a failed request both views
        // stay hidden.
        ViewUtils.setGone(loadView, true);
        // content is only shown again when the request succeeded
        if (msg.what == AppHttpRequest.SUCCESS) {
            ViewUtils.setGone(contentView, false);
        }
    }

}
