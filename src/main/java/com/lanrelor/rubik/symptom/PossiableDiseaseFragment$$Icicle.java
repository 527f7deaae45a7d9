/*
 * Saves and restores the two ID strings of PossiableDiseaseFragment in a Bundle, under keys made
 * of a fixed class-name prefix followed by the field name; save and restore must build identical
 * keys for the values to come back.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;

final class PossiableDiseaseFragment$$Icicle {
    private PossiableDiseaseFragment$$Icicle() {
    }

    private static final String BASE_KEY = "com.lanrelor.rubik.symptom.PossiableDiseaseFragment$$Icicle.";

    public static void saveInstanceState(PossiableDiseaseFragment target, Bundle state) {
        String parentKey = "com.lanrelor.rubik.symptom.PossiableDiseaseFragment$$Icicle.";
        state.putString(parentKey + "question_option_id_list", target.question_option_id_list);
        state.putString(parentKey + "symptom_id_list", target.symptom_id_list);
    }

    public static void restoreInstanceState(PossiableDiseaseFragment target, Bundle state) {
        // A null bundle leaves the target's fields untouched; a bundle lacking either key sets
        // that field to null.
        if (state == null) {
            return;
        }
        String parentKey = "com.lanrelor.rubik.symptom.PossiableDiseaseFragment$$Icicle.";
        target.question_option_id_list = state.getString(parentKey + "question_option_id_list");
        target.symptom_id_list = state.getString(parentKey + "symptom_id_list");
    }
}
