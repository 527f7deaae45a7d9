// Stand-in for the senab Android-BitmapCache fork (not served): finds the app's shared cache.
package uk.co.senab.bitmapcache.utils;

import android.content.Context;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class BitmapCacheUtils {
    private static BitmapLruCache fallback;

    /** The Application's cache when it is a BitmapLruCacheListener, else one memory cache of its own. */
    public static synchronized BitmapLruCache getBitmapCache(Context context) {
        Context app = context.getApplicationContext();
        if (app instanceof NetworkedCacheableImageView.BitmapLruCacheListener) {
            BitmapLruCache cache = ((NetworkedCacheableImageView.BitmapLruCacheListener) app).getBitmapLruCache();
            if (cache != null) {
                return cache;
            }
        }
        if (fallback == null) {
            fallback = new BitmapLruCache.Builder(context).build();
        }
        return fallback;
    }
}
