/*
 * Starts an AsyncTask either on the default executor, through execute, or on the shared thread
 * pool, through executeParallel.
 */
package com.pelvofen.android.log;

import android.os.AsyncTask;

/**
 * Runs AsyncTasks serially or in parallel.
 */
public class AsyncTaskCompat {

    /**
     * A task can run only once; starting the same task again throws IllegalStateException.
     */
    public static <P> AsyncTask<P, ?, ?> execute(AsyncTask<P, ?, ?> task, P... params) {
        return task.execute(params);
    }

    public static <P> AsyncTask<P, ?, ?> executeParallel(AsyncTask<P, ?, ?> task, P... params) {
        return task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
