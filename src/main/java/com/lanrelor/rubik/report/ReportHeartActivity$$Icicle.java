/*
 * Keeps ReportHeartActivity's patientName and patientCode in a Bundle, under keys prefixed with
 * this class's full name, and puts them back after recreation; a null Bundle leaves both fields
 * unchanged.
 */
package com.lanrelor.rubik.report;

import android.os.Bundle;

final class ReportHeartActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.report.ReportHeartActivity$$Icicle.";

  private ReportHeartActivity$$Icicle() {
  }

  public static void saveInstanceState(ReportHeartActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "patientName", target.patientName);
    outState.putString(BASE_KEY + "patientCode", target.patientCode);
  }

  public static void restoreInstanceState(ReportHeartActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.patientName = state.getString(BASE_KEY + "patientName");
    target.patientCode = state.getString(BASE_KEY + "patientCode");
  }
}
