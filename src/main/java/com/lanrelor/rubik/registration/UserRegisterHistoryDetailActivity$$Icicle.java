/*
 * Saves and restores the detail activity's registerId in a Bundle under a key prefixed with this
 * class's name, so the value survives activity recreation.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

final class UserRegisterHistoryDetailActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.registration.UserRegisterHistoryDetailActivity$$Icicle.";

    private UserRegisterHistoryDetailActivity$$Icicle() {
    }

    public static void saveInstanceState(com.lanrelor.rubik.registration.UserRegisterHistoryDetailActivity target, Bundle state) {
        state.putInt(BASE_KEY + "id", target.registerId);
    }

    public static void restoreInstanceState(com.lanrelor.rubik.registration.UserRegisterHistoryDetailActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        // When the key is absent, Bundle.getInt yields 0, the same default onCreate uses for a
        // missing intent extra.
        target.registerId = state.getInt(BASE_KEY + "id");
    }
}
