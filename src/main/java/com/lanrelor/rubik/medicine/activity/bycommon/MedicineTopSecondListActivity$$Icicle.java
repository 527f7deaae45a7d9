/*
 * Copies the two fields of a MedicineTopSecondListActivity into a Bundle and back. Keys are
 * BASE_KEY plus a field name, so they stay apart from other entries in the same bundle.
 */
package com.lanrelor.rubik.medicine.activity.bycommon;

import android.os.Bundle;

final class MedicineTopSecondListActivity$$Icicle {

    private static final java.lang.String BASE_KEY = "com.lanrelor.rubik.medicine.activity.bycommon.MedicineTopSecondListActivity$$Icicle.";

    /**
     * The constructor is private because only the static methods are used.
     */
    private MedicineTopSecondListActivity$$Icicle() {
    }

    public static void saveInstanceState(com.lanrelor.rubik.medicine.activity.bycommon.MedicineTopSecondListActivity target, android.os.Bundle state) {
        state.putLong(BASE_KEY + "class_id", target.classId);
        state.putString(BASE_KEY + "class_name", target.className);
    }

    public static void restoreInstanceState(com.lanrelor.rubik.medicine.activity.bycommon.MedicineTopSecondListActivity target, android.os.Bundle state) {
        // A null bundle leaves both fields as they are; a bundle lacking the keys gives classId 0
        // and className null.
        if (state == null) {
            return;
        }
        target.classId = state.getLong(BASE_KEY + "class_id");
        target.className = state.getString(BASE_KEY + "class_name");
    }
}
