/*
 * Saves DetailFragment's id and type fields into a Bundle and restores them from it. Keys carry
 * this class's full name as a prefix. A null bundle on restore leaves both fields unchanged.
 */
package com.lanrelor.rubik.medicine.activity.detail;

import android.os.Bundle;

final class DetailFragment$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.rubik.medicine.activity.detail.DetailFragment$$Icicle.";

    private DetailFragment$$Icicle() {
    }

    public static void saveInstanceState(DetailFragment target, Bundle icicle) {
        icicle.putLong(BASE_KEY + "id", target.id);
        icicle.putInt(BASE_KEY + "type", target.type);
    }

    public static void restoreInstanceState(DetailFragment target, Bundle icicle) {
        if (icicle == null) {
            return;
        }
        target.id = icicle.getLong(BASE_KEY + "id");
        target.type = icicle.getInt(BASE_KEY + "type");
    }
}
