/*
 * Writes deptId and deptName into a Bundle under BASE_KEY-prefixed keys and reads them back under
 * the same keys; a null Bundle leaves the activity's fields as they are.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

final class DayRegisterDoctorListActivity$$Icicle {
  /**
   * The class-name prefix keeps these keys apart from other entries in the same Bundle.
   */
  private static final String BASE_KEY = "com.lanrelor.rubik.registration.DayRegisterDoctorListActivity$$Icicle.";

  private DayRegisterDoctorListActivity$$Icicle() {
  }

  public static void saveInstanceState(DayRegisterDoctorListActivity target, Bundle state) {
    state.putString(BASE_KEY + "deptId", target.deptId);
    state.putString(BASE_KEY + "deptName", target.deptName);
  }

  public static void restoreInstanceState(DayRegisterDoctorListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.deptId = state.getString(BASE_KEY + "deptId");
    target.deptName = state.getString(BASE_KEY + "deptName");
  }
}
