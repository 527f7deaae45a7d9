/*
 * Saves DiseaseSearchActivity's keyword into a Bundle under BASE_KEY plus keywrod and reads it
 * back; restore does nothing when the Bundle is null.
 */
package com.lanrelor.rubik.disease.activity.search;

import android.os.Bundle;

final class DiseaseSearchActivity$$Icicle {

private static final String BASE_KEY = "com.lanrelor.rubik.disease.activity.search.DiseaseSearchActivity$$Icicle.";

public static void saveInstanceState(com.lanrelor.rubik.disease.activity.search.DiseaseSearchActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "keywrod", target.keyword);
}

public static void restoreInstanceState(com.lanrelor.rubik.disease.activity.search.DiseaseSearchActivity target, Bundle savedState) {
    if (savedState == null) {
        return;
    }
    target.keyword = savedState.getString(BASE_KEY + "keywrod");
}

private DiseaseSearchActivity$$Icicle() { }

}
