/*
 * Keeps the fragment's patientName and cardNo across recreation. patientName is stored under the
 * key suffix "name", so the key and the field name differ, and the save and restore sides must
 * change together.
 */
package com.lanrelor.rubik.report;

import android.os.Bundle;

final class ReportExaminationListFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.report.ReportExaminationListFragment$$Icicle.";

  private ReportExaminationListFragment$$Icicle() {
  }

  public static void saveInstanceState(ReportExaminationListFragment target, Bundle outState) {
    outState.putString(BASE_KEY + "name", target.patientName);
    outState.putString(BASE_KEY + "cardNo", target.cardNo);
  }

  public static void restoreInstanceState(ReportExaminationListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.patientName = state.getString(BASE_KEY + "name");
    target.cardNo = state.getString(BASE_KEY + "cardNo");
  }
}
