/*
 * Copies a MedicineDetailActivity's classId and className into a Bundle and reads them back under
 * the same prefixed keys, so the screen keeps its item across recreation.
 */
package com.lanrelor.rubik.medicine.activity.detail;

import android.os.Bundle;

final class MedicineDetailActivity$$Icicle {
  private MedicineDetailActivity$$Icicle() {
  }

  private static final String BASE_KEY =
      "com.lanrelor.rubik.medicine.activity.detail.MedicineDetailActivity$$Icicle.";

  public static void saveInstanceState(com.lanrelor.rubik.medicine.activity.detail.MedicineDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.classId);
    state.putString(BASE_KEY + "name", target.className);
  }

  public static void restoreInstanceState(com.lanrelor.rubik.medicine.activity.detail.MedicineDetailActivity target, Bundle state) {
    // A null bundle leaves both fields exactly as they were.
    if (state == null) {
      return;
    }
    target.classId = state.getLong(BASE_KEY + "id");
    target.className = state.getString(BASE_KEY + "name");
  }
}
