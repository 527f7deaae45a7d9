package com.lanrelor.rubik.manual;

import android.os.Bundle;

/**
 * State save/restore helper class.
 */
final class EducationWebHomeActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.manual.EducationWebHomeActivity$$Icicle.";

    private EducationWebHomeActivity$$Icicle() {
    }

    /**
     * Save instance state in given bundle.
     */
    public static void saveInstanceState(final EducationWebHomeActivity target, final Bundle state) {
        state.putString((BASE_KEY + "edu_url"), (target.url));
    }

    /**
     * Restore previously saved instance state.
     */
    public static void restoreInstanceState(final EducationWebHomeActivity target, final Bundle state) {
        if (state != null) {
            target.url = (state.getString((BASE_KEY + "edu_url")));
        }
    }
}
