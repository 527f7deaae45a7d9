// Stand-in for the senab Android-BitmapCache fork (not served): a bitmap drawable kept in the cache.
package uk.co.senab.bitmapcache;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class CacheableBitmapDrawable extends BitmapDrawable {
    private final String url;
    private final BitmapLruCache.RecyclePolicy recyclePolicy;

    CacheableBitmapDrawable(String url, Resources resources, Bitmap bitmap, BitmapLruCache.RecyclePolicy recyclePolicy) {
        super(resources, bitmap);
        this.url = url;
        this.recyclePolicy = recyclePolicy;
    }

    public String getUrl() {
        return url;
    }
}
