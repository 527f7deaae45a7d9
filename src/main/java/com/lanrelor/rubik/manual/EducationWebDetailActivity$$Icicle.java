/*
 * Copies the activity's infoUrl field into a Bundle under a key made of the class-name prefix plus
 * "info_url", and copies it back on restore. A null bundle on restore leaves the field untouched.
 */
package com.lanrelor.rubik.manual;

import android.os.Bundle;

/**
 * State save/restore helper class.
 */
final class EducationWebDetailActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.manual.EducationWebDetailActivity$$Icicle.";

    private EducationWebDetailActivity$$Icicle() {
    }

    /**
     * Save instance state in given bundle.
     */
    public static void saveInstanceState(final EducationWebDetailActivity target, final Bundle state) {
        state.putString((BASE_KEY + "info_url"), (target.infoUrl));
    }

    /**
     * Restore previously saved instance state.
     */
    public static void restoreInstanceState(final EducationWebDetailActivity target, final Bundle state) {
        if (state != null) {
            target.infoUrl = (state.getString((BASE_KEY + "info_url")));
        }
    }
}
