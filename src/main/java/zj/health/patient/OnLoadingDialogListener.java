package zj.health.patient;

import android.os.Message;

/**
 * A screen that shows a request's loading state. RequestCallBackAdapter calls onLoadStart when
 * the request is sent and onLoadMessage (what = 200 on success) when it has ended; tasks hand
 * their result to onLoadFinish(T).
 */
public interface OnLoadingDialogListener<T> {

    void onLoadStart();

    void onLoadFinish(Message msg);

    default void onLoadMessage(Message msg) {
        onLoadFinish(msg);
    }

    default void onLoadFinish(T result) {
    }
}
