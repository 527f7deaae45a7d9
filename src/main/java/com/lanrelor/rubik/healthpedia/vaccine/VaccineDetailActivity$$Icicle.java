/*
 * Saves VaccineDetailActivity's classId and className into a Bundle and restores them from it.
 * Both use keys prefixed with BASE_KEY, so the id and title survive recreation. Restore does
 * nothing for a null bundle. The private constructor leaves only the static methods in use.
 */
package com.lanrelor.rubik.healthpedia.vaccine;

import android.os.Bundle;

/* package */ final class VaccineDetailActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.healthpedia.vaccine.VaccineDetailActivity$$Icicle.";

    private VaccineDetailActivity$$Icicle() { }

    public static void saveInstanceState(VaccineDetailActivity target, Bundle state) {
        state.putLong(BASE_KEY + "id", target.classId);
        state.putString(BASE_KEY + "name", target.className);
    }

    public static void restoreInstanceState(VaccineDetailActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        // getLong gives 0 and getString gives null when a key is absent.
        target.classId = state.getLong(BASE_KEY + "id");
        target.className = state.getString(BASE_KEY + "name");
    }
}
