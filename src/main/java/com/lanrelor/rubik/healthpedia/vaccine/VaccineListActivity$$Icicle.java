/*
 * Saves VaccineListActivity's scope, year, month and day as longs under keys prefixed with
 * BASE_KEY, and restores them. The save and restore key sets match one for one. Restore returns
 * early on a null bundle.
 */
package com.lanrelor.rubik.healthpedia.vaccine;

import android.os.Bundle;

/* package */ final class VaccineListActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.healthpedia.vaccine.VaccineListActivity$$Icicle.";

    private VaccineListActivity$$Icicle() { }

    public static void saveInstanceState(VaccineListActivity target, Bundle state) {
        state.putLong(BASE_KEY + "scope", target.scope);
        state.putLong(BASE_KEY + "year", target.year);
        state.putLong(BASE_KEY + "month", target.month);
        state.putLong(BASE_KEY + "day", target.day);
    }

    public static void restoreInstanceState(VaccineListActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        // getLong returns 0 for a key that was never saved.
        target.scope = state.getLong(BASE_KEY + "scope");
        target.year = state.getLong(BASE_KEY + "year");
        target.month = state.getLong(BASE_KEY + "month");
        target.day = state.getLong(BASE_KEY + "day");
    }
}
