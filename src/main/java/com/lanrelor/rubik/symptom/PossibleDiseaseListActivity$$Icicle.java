/*
 * Saves and restores the symptom and question-option ID strings of PossibleDiseaseListActivity in
 * a Bundle; the activity reaches these methods through Bundles.saveInstanceState and
 * Bundles.restoreInstanceState.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;

final class PossibleDiseaseListActivity$$Icicle {
    private PossibleDiseaseListActivity$$Icicle() {
    }

    private static final String BASE_KEY = "com.lanrelor.rubik.symptom.PossibleDiseaseListActivity$$Icicle.";

    public static void saveInstanceState(PossibleDiseaseListActivity target, Bundle state) {
        String parentKey = "com.lanrelor.rubik.symptom.PossibleDiseaseListActivity$$Icicle.";
        // Keys use snake_case names while the fields are camelCase; save and restore must use the
        // same key text or the value comes back null.
        state.putString(parentKey + "symptom_id_list", target.symptomIdList);
        state.putString(parentKey + "question_option_id_list", target.questionOptionIdList);
    }

    public static void restoreInstanceState(PossibleDiseaseListActivity target, Bundle state) {
        // A null bundle returns at once and leaves both fields as they were.
        if (state == null) {
            return;
        }
        String parentKey = "com.lanrelor.rubik.symptom.PossibleDiseaseListActivity$$Icicle.";
        target.symptomIdList = state.getString(parentKey + "symptom_id_list");
        target.questionOptionIdList = state.getString(parentKey + "question_option_id_list");
    }
}
