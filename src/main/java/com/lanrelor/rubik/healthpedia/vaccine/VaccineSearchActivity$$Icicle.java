/*
 * Saves and restores VaccineSearchActivity's keyword as a string under BASE_KEY + "keywrod". Both
 * methods use the same key, so the value round-trips. Restore skips a null bundle.
 */
package com.lanrelor.rubik.healthpedia.vaccine;

import android.os.Bundle;

/* package */ final class VaccineSearchActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.healthpedia.vaccine.VaccineSearchActivity$$Icicle.";

    private VaccineSearchActivity$$Icicle() { }

    public static void saveInstanceState(VaccineSearchActivity target, Bundle state) {
        state.putString(BASE_KEY + "keywrod", target.keyword);
    }

    public static void restoreInstanceState(VaccineSearchActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        target.keyword = state.getString(BASE_KEY + "keywrod");
    }
}
