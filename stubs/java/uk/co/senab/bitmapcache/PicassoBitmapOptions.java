// Stand-in for the senab Android-BitmapCache fork (not served): how one image is loaded
// (placeholder, error image, cache key, target size, recycle policy).
package uk.co.senab.bitmapcache;

import android.view.ViewGroup;
import android.widget.ImageView;

public class PicassoBitmapOptions {
    /** Drawable shown while loading (0 = none). */
    public int place;
    /** Drawable shown when loading fails (0 = none). */
    public int error;
    public BitmapLruCache.RecyclePolicy recyclePolicy = BitmapLruCache.RecyclePolicy.PRE_HONEYCOMB_ONLY;
    int targetWidth;
    int targetHeight;
    private String key;

    /** Target size defaults to the view's fixed layout size, if it has one. */
    public PicassoBitmapOptions(ImageView view) {
        ViewGroup.LayoutParams lp = view == null ? null : view.getLayoutParams();
        if (lp != null) {
            targetWidth = Math.max(lp.width, 0);
            targetHeight = Math.max(lp.height, 0);
        }
    }

    public PicassoBitmapOptions placeholder(int resId) {
        place = resId;
        return this;
    }

    public PicassoBitmapOptions error(int resId) {
        error = resId;
        return this;
    }

    /** Caches the image under key instead of its url. */
    public PicassoBitmapOptions setKey(String key) {
        this.key = key;
        return this;
    }

    public PicassoBitmapOptions setTargetHeight(int height) {
        targetHeight = height;
        return this;
    }

    public PicassoBitmapOptions setTargetWidth(int width) {
        targetWidth = width;
        return this;
    }

    public String cacheKey(String url) {
        return key != null ? key : url;
    }
}
