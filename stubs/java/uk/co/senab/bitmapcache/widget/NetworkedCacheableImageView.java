// Stand-in for the senab Android-BitmapCache fork (not served): an ImageView that loads an http
// URL off the main thread through the shared BitmapLruCache, showing the placeholder meanwhile.
package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.RejectedExecutionException;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.CacheableImageView;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.utils.AsyncTaskCompat;
import uk.co.senab.bitmapcache.utils.BitmapCacheUtils;

/**
 * A load cancels any earlier task for this view, then looks in the memory cache under the options'
 * key. On a miss it hands the url to a LoadTask on the thread pool, which tries the cache again,
 * else downloads over HTTP and stores the stream. Back on the main thread, the task sets the
 * drawable, or the error or placeholder image if loading failed.
 */
public class NetworkedCacheableImageView extends CacheableImageView {

    public interface OnImageLoadedListener {
        void onImageLoaded(CacheableBitmapDrawable result);
    }

    public interface BitmapLruCacheListener {
        BitmapLruCache getBitmapLruCache();
    }

    private final BitmapLruCache cache;
    private LoadTask currentTask;

    public NetworkedCacheableImageView(Context context) {
        this(context, null);
    }

    public NetworkedCacheableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkedCacheableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        cache = BitmapCacheUtils.getBitmapCache(context);
    }

    /**
     * Shows url: at once when it is in memory (true), else the placeholder and a background load
     * (false); the listener hears the loaded drawable, or null on failure.
     */
    public boolean loadImage(String url, PicassoBitmapOptions options, OnImageLoadedListener listener) {
        if (currentTask != null) {
            currentTask.cancel(true);
            currentTask = null;
        }
        if (TextUtils.isEmpty(url)) {
            showError(this, options);
            return false;
        }
        BitmapDrawable d = cache.getFromMemoryCache(options == null ? url : options.cacheKey(url));
        if (d != null) {
            setImageDrawable(d);
            return true;
        }
        if (options != null && options.place != 0) {
            setImageResource(options.place);
        }
        currentTask = new LoadTask(this, cache, options, listener);
        try {
            AsyncTaskCompat.execute(currentTask, url);
        } catch (RejectedExecutionException e) {
            currentTask = null;
        }
        return false;
    }

    static void showError(ImageView view, PicassoBitmapOptions options) {
        if (options == null) {
            return;
        }
        if (options.error != 0) {
            view.setImageResource(options.error);
        } else if (options.place != 0) {
            view.setImageResource(options.place);
        }
    }

    private static class LoadTask extends AsyncTask<String, Void, CacheableBitmapDrawable> {
        private final WeakReference<NetworkedCacheableImageView> viewRef;
        private final BitmapLruCache cache;
        private final PicassoBitmapOptions options;
        private final OnImageLoadedListener listener;

        LoadTask(NetworkedCacheableImageView view, BitmapLruCache cache, PicassoBitmapOptions options,
                 OnImageLoadedListener listener) {
            this.viewRef = new WeakReference<NetworkedCacheableImageView>(view);
            this.cache = cache;
            this.options = options;
            this.listener = listener;
        }

        @Override
        protected CacheableBitmapDrawable doInBackground(String... params) {
            String url = params[0];
            try {
                CacheableBitmapDrawable d = cache.get(url, options);
                if (d == null) {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    try {
                        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                            return null;
                        }
                        d = cache.put(url, new BufferedInputStream(conn.getInputStream()), options);
                    } finally {
                        conn.disconnect();
                    }
                }
                return d;
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(CacheableBitmapDrawable result) {
            NetworkedCacheableImageView view = viewRef.get();
            if (view != null) {
                // A newer loadImage may already have replaced currentTask, so it is cleared only
                // while it still points to this task, which keeps the newer task's reference.
                if (view.currentTask == this) {
                    view.currentTask = null;
                }
                if (result != null) {
                    view.setImageDrawable(result);
                } else {
                    showError(view, options);
                }
            }
            if (listener != null) {
                listener.onImageLoaded(result);
            }
        }
    }
}
