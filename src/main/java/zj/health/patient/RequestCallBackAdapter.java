/*
 * Base request callback that keeps an activity and a listener object. It forwards loading start
 * and progress messages to the listener only when that listener implements
 * OnLoadingDialogListener. Because it is abstract, concrete callbacks supply whatever
 * RequestCallback still requires.
 */
package zj.health.patient;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.RequestCallback;

/**
 * 请求回调适配器, 把加载状态转交给实现了 OnLoadingDialogListener 的对象
 */
public abstract class RequestCallBackAdapter<T> implements RequestCallback<T> {
    protected Activity activity;
    protected Object listener;
    /**
     * mActivity and mTarget hold the same references as activity and listener, so getTarget and
     * getListener return the same object.
     */
    protected Activity mActivity;
    protected Object mTarget;

    public RequestCallBackAdapter(Activity activity, Object listener) {
        this.activity = activity;
        this.listener = listener;
        mActivity = activity;
        mTarget = listener;
    }

    public Object getTarget() {
        return mTarget;
    }

    /**
     * 通知加载监听器
     */
    @Override
    public void onStart() {
        if (listener instanceof OnLoadingDialogListener) {
            ((OnLoadingDialogListener) listener).onLoadStart();
        }
    }

    @Override
    public void onMessage(Message msg) {
        if (listener instanceof OnLoadingDialogListener) {
            ((OnLoadingDialogListener) listener).onLoadMessage(msg);
        }
    }

    public final Object getListener() {
        return listener;
    }

    @Override
    public int getRequestType() {
        return 0;
    }

    public int getPageSize() {
        return -1;
    }

    /**
     * The requested size is ignored; the answer comes from getPageSize, which returns -1 unless a
     * subclass overrides it.
     */
    @Override
    public int resolvePageSize(int pageSize) {
        return getPageSize();
    }
}
