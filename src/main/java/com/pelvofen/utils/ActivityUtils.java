package com.pelvofen.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts activities by class.
 */
public class ActivityUtils {

    /**
     * Fills the Intent (extras, flags) before it is started.
     */
    public interface IntentBuilder {
        void build(Intent intent);
    }

    public static void startActivity(Activity activity, Class<?> clazz) {
        startActivity(activity, clazz, null);
    }

    public static void startActivity(Activity activity, Class<?> clazz, IntentBuilder builder) {
        Intent intent = new Intent(activity, clazz);
        if (builder != null) {
            builder.build(intent);
        }
        activity.startActivity(intent);
    }
}
