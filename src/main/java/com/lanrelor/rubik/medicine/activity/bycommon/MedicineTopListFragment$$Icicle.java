/*
 * Saves MedicineTopListFragment's class_id into a Bundle and restores it from one. The key is
 * prefixed with this helper's full class name, which keeps the id across fragment recreation.
 */
package com.lanrelor.rubik.medicine.activity.bycommon;

import android.os.Bundle;

final class MedicineTopListFragment$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.medicine.activity.bycommon.MedicineTopListFragment$$Icicle.";

    private MedicineTopListFragment$$Icicle() {
    }

    public static void saveInstanceState(com.lanrelor.rubik.medicine.activity.bycommon.MedicineTopListFragment target, Bundle outState) {
        outState.putLong(BASE_KEY + "class_id", target.class_id);
    }

    public static void restoreInstanceState(com.lanrelor.rubik.medicine.activity.bycommon.MedicineTopListFragment target, Bundle savedInstanceState) {
        // A null bundle leaves class_id unchanged.
        if (savedInstanceState == null) {
            return;
        }
        target.class_id = savedInstanceState.getLong(BASE_KEY + "class_id");
    }
}
