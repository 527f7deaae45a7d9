// Stand-in for the senab Android-BitmapCache fork (not served): runs the image loads in parallel.
package uk.co.senab.bitmapcache.utils;

import android.os.AsyncTask;

public class AsyncTaskCompat {
    public static <P> AsyncTask<P, ?, ?> execute(AsyncTask<P, ?, ?> task, P... params) {
        return task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
