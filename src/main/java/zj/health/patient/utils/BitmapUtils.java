/*
 * Loads drawable resources as bitmaps and frees them on request. recycle skips a null drawable, a
 * missing bitmap and a bitmap already recycled, so it can be called more than once.
 */
package zj.health.patient.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

/**
 * Decodes drawable resources into bitmaps that the caller frees with recycle when done.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static BitmapDrawable loadDrawable(Context context, int resId) {
        // Decoded at the resource's density for this context.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static BitmapDrawable decodeDrawable(Context context, int resId) {
        // Same as loadDrawable.
        return loadDrawable(context, resId);
    }

    public static void recycle(BitmapDrawable drawable) {
        if (drawable != null && drawable.getBitmap() != null && !drawable.getBitmap().isRecycled()) {
            drawable.getBitmap().recycle();
        }
    }
}
