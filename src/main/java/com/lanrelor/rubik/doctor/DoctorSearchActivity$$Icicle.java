/*
 * Copies DoctorSearchActivity's keyword into a Bundle and back under BASE_KEY plus "keywrod".
 */
package com.lanrelor.rubik.doctor;

import android.os.Bundle;

final class DoctorSearchActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.doctor.DoctorSearchActivity$$Icicle.";

  private DoctorSearchActivity$$Icicle() {
  }

  public static void saveInstanceState(final DoctorSearchActivity target, Bundle state) {
    // Save and restore must use this same suffix, or keyword would come back null.
    state.putString(BASE_KEY + "keywrod", target.keyword);
  }

  public static void restoreInstanceState(final DoctorSearchActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.keyword = state.getString(BASE_KEY + "keywrod");
  }
}
