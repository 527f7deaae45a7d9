/*
 * Copies DoctorListActivity's classId and className into a Bundle and back, each under BASE_KEY
 * plus a fixed suffix.
 */
package com.lanrelor.rubik.doctor;

import android.os.Bundle;

final class DoctorListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.doctor.DoctorListActivity$$Icicle.";

  private DoctorListActivity$$Icicle() {
  }

  public static void saveInstanceState(final DoctorListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "class_id", target.classId);
    state.putString(BASE_KEY + "class_name", target.className);
  }

  public static void restoreInstanceState(final DoctorListActivity target, Bundle state) {
    // A null state leaves both fields unchanged, and a key that is absent reads back as 0 for
    // classId or null for className.
    if (state == null) {
      return;
    }
    target.classId = state.getLong(BASE_KEY + "class_id");
    target.className = state.getString(BASE_KEY + "class_name");
  }
}
