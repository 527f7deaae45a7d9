/*
 * Shows short or long Android toasts from a string or a string resource. Every overload ends in
 * the three-argument show, which uses the application context and ignores a null context.
 */
package zj.health.patient.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * toast utils
 */
public final class Toaster {
    public static void show(final Context context, final String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * A null context is skipped here because the resource lookup needs it before the final null
     * check is reached.
     */
    public static void show(final Context context, final int resId) {
        if (context != null)
            show(context, context.getApplicationContext().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(final Context context, final String text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    public static void showLong(final Context context, final int resId) {
        if (context != null)
            show(context, context.getApplicationContext().getString(resId), Toast.LENGTH_LONG);
    }

    /**
     * time is passed straight to Toast.makeText, so it should be LENGTH_SHORT or LENGTH_LONG.
     */
    public static void show(final Context context, final String text, int time) {
        if (context != null) {
            Context con = context.getApplicationContext();
            Toast.makeText(con, text, time).show();
        }
    }
}
