package com.pelvofen.analytics;

import android.app.Activity;

/**
 * Page-view hooks of the base activities. No analytics service is configured, so nothing is
 * recorded.
 */
public class Analytics {

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
