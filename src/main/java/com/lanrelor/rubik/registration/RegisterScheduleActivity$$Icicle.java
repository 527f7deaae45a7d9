/*
 * Copies the activity's doctorId into a Bundle and back, under one key formed by appending
 * "doctorId" to a fixed class-name prefix.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

final class RegisterScheduleActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.rubik.registration.RegisterScheduleActivity$$Icicle.";

  private RegisterScheduleActivity$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.rubik.registration.RegisterScheduleActivity target, Bundle state) {
    state.putString(BASE_KEY + "doctorId", target.doctorId);
  }

  public static void restoreInstanceState(com.lanrelor.rubik.registration.RegisterScheduleActivity target, Bundle state) {
    // With no saved Bundle, doctorId keeps its current value instead of being set to null.
    if (state == null) {
      return;
    }
    target.doctorId = state.getString(BASE_KEY + "doctorId");
  }
}
