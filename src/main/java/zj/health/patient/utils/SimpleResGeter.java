/*
 * Reads string and string-array resources from a context's resources.
 */
package zj.health.patient.utils;

import android.content.Context;

/**
 * Reads string resources.
 */
public final class SimpleResGeter {
    private SimpleResGeter() {
    }

    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static String[] getStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }
}
