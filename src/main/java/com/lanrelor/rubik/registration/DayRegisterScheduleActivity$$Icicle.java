/*
 * Writes clinicId and doctorId into a Bundle under BASE_KEY-prefixed keys and reads them back
 * under the same keys; restore returns without changing the activity when the Bundle is null.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

final class DayRegisterScheduleActivity$$Icicle {
  /**
   * The class-name prefix keeps these keys apart from other entries in the same Bundle.
   */
  private static final String BASE_KEY = "com.lanrelor.rubik.registration.DayRegisterScheduleActivity$$Icicle.";

  private DayRegisterScheduleActivity$$Icicle() {
  }

  public static void saveInstanceState(DayRegisterScheduleActivity target, Bundle state) {
    state.putString(BASE_KEY + "clinicId", target.clinicId);
    state.putString(BASE_KEY + "doctorId", target.doctorId);
  }

  public static void restoreInstanceState(DayRegisterScheduleActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.clinicId = state.getString(BASE_KEY + "clinicId");
    target.doctorId = state.getString(BASE_KEY + "doctorId");
  }
}
