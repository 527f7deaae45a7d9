/*
 * Saves DiseaseDetailActivity's classId and className into a Bundle and reads them back, under
 * keys prefixed with BASE_KEY so they cannot clash with other entries in the same Bundle.
 */
package com.lanrelor.rubik.disease.activity.detail;

import android.os.Bundle;

final class DiseaseDetailActivity$$Icicle {

private static final String BASE_KEY = "com.lanrelor.rubik.disease.activity.detail.DiseaseDetailActivity$$Icicle.";

public static void saveInstanceState(com.lanrelor.rubik.disease.activity.detail.DiseaseDetailActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.classId);
    outState.putString(BASE_KEY + "name", target.className);
}

public static void restoreInstanceState(com.lanrelor.rubik.disease.activity.detail.DiseaseDetailActivity target, Bundle savedState) {
    // With no saved Bundle the fields keep their current values.
    if (savedState == null) {
        return;
    }
    target.classId = savedState.getLong(BASE_KEY + "id");
    target.className = savedState.getString(BASE_KEY + "name");
}

private DiseaseDetailActivity$$Icicle() { }

}
