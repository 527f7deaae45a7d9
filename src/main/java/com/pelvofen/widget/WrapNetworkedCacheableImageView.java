/*
 * Loads a bitmap from a URL through a BitmapLruCache and measures its height to keep that bitmap's
 * aspect ratio. loadImage cancels any earlier load and tries the memory cache synchronously. On a
 * miss it shows a placeholder and starts an ImageUrlAsyncTask, which checks the cache by URL,
 * downloads on a miss and hands the result back on the main thread. Each drawable set here records
 * the bitmap size for onMeasure and, when present, notifies updateImageContentListener, which is
 * also told when the view detaches. The static error helper picks the error or placeholder image
 * for an empty URL and for a failed download.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

import uk.co.senab.bitmapcache.BitmapCacheConstants;
import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.CacheableImageView;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.utils.AsyncTaskCompat;
import uk.co.senab.bitmapcache.utils.BitmapCacheUtils;

public class WrapNetworkedCacheableImageView extends CacheableImageView {
    public interface UpdateImageContentListener {
        public void update();

        public void detached();
    }

    public interface OnImageLoadedListener {
        void onImageLoaded(CacheableBitmapDrawable result);
    }

    private static final String TAG = "WrapNetworkedCacheableImageView";
    /**
     * A static copy taken when the class loads, so later changes to BitmapCacheConstants.DEBUG do
     * not reach it.
     */
    private static boolean DEBUG = BitmapCacheConstants.DEBUG;

    private final BitmapLruCache mCache;
    /**
     * Bitmap width and height used as the aspect ratio in onMeasure; 3:2 until a bitmap arrives or
     * a setter changes them.
     */
    private int widthS = 3;
    private int heightS = 2;
    private ImageUrlAsyncTask mCurrentTask;
    /**
     * Caller-supplied list; loadImage appends each cache key it does not yet contain.
     */
    private ArrayList<String> keys;
    private UpdateImageContentListener updateImageContentListener;

    public void setKey(ArrayList<String> keys) {
        this.keys = keys;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (updateImageContentListener != null) {
            updateImageContentListener.detached();
            if (DEBUG) {
                Log.d(TAG, "onDetachedFromWindow#updateImageContentListener");
            }
        }
    }

    public WrapNetworkedCacheableImageView(Context context) {
        this(context, null);
    }

    public WrapNetworkedCacheableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapNetworkedCacheableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mCache = BitmapCacheUtils.getBitmapCache(context);
    }

    /**
     * 加载错误显示的错误占位图
     *
     */
    private static void error(ImageView image, PicassoBitmapOptions mDecodeOpts) {
        // The error image wins over the placeholder; with null options, or both ids 0, the current
        // image is left as it is.
        if (mDecodeOpts != null) {
            if (mDecodeOpts.error != 0) {
                // 显示错误图
                try {
                    image.setImageResource(mDecodeOpts.error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (mDecodeOpts.place != 0) {
                // 没有错误图时显示占位图
                try {
                    image.setImageResource(mDecodeOpts.place);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public boolean loadImage(String url, PicassoBitmapOptions mDecodeOpts, OnImageLoadedListener imageLoadedListener) {
        boolean isDone = false;

        // Keeps an older download from landing after a newer request, because a cancelled
        // AsyncTask calls onCancelled instead of onPostExecute.
        if (mCurrentTask != null) {
            mCurrentTask.cancel(true);
        }

        // An empty or null URL shows the error or placeholder image at once, returns false and
        // calls no listener.
        if (TextUtils.isEmpty(url)) {
            error(this, mDecodeOpts);
        } else {
            String key = null;
            if (null == mDecodeOpts) {
                key = url;
            } else {
                // The memory-cache key comes from the options when they are given, else it is the
                // plain URL; the background task passes the plain URL plus the options to the
                // cache.
                key = mDecodeOpts.cacheKey(url);
            }

            if (keys != null && !keys.contains(key)) {
                keys.add(key);
            }

            // 第一次先从这个缓存里面找
            BitmapDrawable d = mCache.getFromMemoryCache(key);
            // A memory hit is shown synchronously and is the only path that returns true; the
            // listener is not called for it.
            if (null != d) {
                setImageDrawable(d);
                isDone = true;
            } else {
                if (null == mDecodeOpts) {
                    mDecodeOpts = new PicassoBitmapOptions(this);
                }

                // 下载前先显示占位图
                if (mDecodeOpts.place != 0) {
                    try {
                        setImageResource(mDecodeOpts.place);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // 开启一个子线程来下载
                mCurrentTask = new ImageUrlAsyncTask(this, mCache, mDecodeOpts, imageLoadedListener);
                try {
                    // If the executor rejects the task, the placeholder stays, the method returns
                    // false and the listener is never called.
                    AsyncTaskCompat.execute(mCurrentTask, url);
                } catch (RejectedExecutionException e) {
                    // Too many tasks queued, ignore
                }
            }
        }
        return isDone;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (null != drawable && drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            Log.v("height -- width", "" + bd.getBitmap().getHeight() + "--" + bd.getBitmap().getWidth());
            // Records the bitmap size for onMeasure; a drawable that is not a BitmapDrawable
            // leaves the previous ratio in place.
            heightS = bd.getBitmap().getHeight();
            widthS = bd.getBitmap().getWidth();
        }
        super.setImageDrawable(drawable);
        update();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        update();
    }

    public void setWidthS(int widthS) {
        this.widthS = widthS;
    }

    public void setHeightS(int heightS) {
        this.heightS = heightS;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        if (widthMode == View.MeasureSpec.EXACTLY && heightMode != View.MeasureSpec.EXACTLY) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // For a 640x480 bitmap in a slot 320 pixels wide: 480 * 320 / 640 = 240.
            this.setMeasuredDimension(width, heightS * width / widthS);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Holds the view weakly so that a pending download does not keep a discarded view alive.
     */
    private static class ImageUrlAsyncTask extends AsyncTask<String, Void, CacheableBitmapDrawable> {

        private final BitmapLruCache mCache;
        private final WeakReference<WrapNetworkedCacheableImageView> mImageViewRef;
        private final PicassoBitmapOptions mDecodeOpts;
        private final OnImageLoadedListener mListener;

        ImageUrlAsyncTask(WrapNetworkedCacheableImageView imageView, BitmapLruCache cache,
                          PicassoBitmapOptions decodeOpts, OnImageLoadedListener listener) {
            mCache = cache;
            mImageViewRef = new WeakReference<WrapNetworkedCacheableImageView>(imageView);
            mListener = listener;
            mDecodeOpts = decodeOpts;
        }

        @Override
        protected CacheableBitmapDrawable doInBackground(String... params) {
            try {
                // Skips all work if the view was collected before the task ran.
                if (mImageViewRef.get() == null) return null;

                // pull data
                String url = params[0];

                // Load from cache
                CacheableBitmapDrawable wrapper = mCache.get(url, mDecodeOpts);

                if (wrapper == null) {
                    if (DEBUG) Log.d("ImageUrlAsyncTask", "Downloading: " + url);

                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();

                    InputStream is = new BufferedInputStream(conn.getInputStream());

                    // Put into cache
                    wrapper = mCache.put(url, is, mDecodeOpts);
                } else {
                    if (DEBUG) Log.d("ImageUrlAsyncTask", "Got from Cache: " + url);
                }

                return wrapper;
            } catch (IOException e) {
                if (DEBUG) Log.e("ImageUrlAsyncTask", e.toString());
            }

            return null;
        }

        @Override
        protected void onPostExecute(CacheableBitmapDrawable result) {
            super.onPostExecute(result);
            if (DEBUG) Log.d("ImageUrlAsyncTask", "onPostExecute");
            WrapNetworkedCacheableImageView iv = mImageViewRef.get();
            // Updates the image only if the view still exists, but calls the listener either way,
            // with null on failure.
            if (iv != null) {
                if (result != null) {
                    iv.setImageDrawable(result);
                } else {
                    error(iv, mDecodeOpts);
                }
            }
            if (mListener != null) {
                mListener.onImageLoaded(result);
            }

        }
    }

    public static interface BitmapLruCacheListener {
        public BitmapLruCache getBitmapLruCache();
    }

    /**
     * Called after every setImageDrawable and setImageBitmap; does nothing when no listener is
     * set.
     */
    private void update() {
        if (updateImageContentListener != null) {
            updateImageContentListener.update();
            if (DEBUG) {
                Log.d(TAG, "update#updateImageContentListener");
            }
        }
    }
}
