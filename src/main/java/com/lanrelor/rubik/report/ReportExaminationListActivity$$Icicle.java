/*
 * Saves and restores the activity's name and cardNo strings in a Bundle, so a recreated
 * ReportExaminationListActivity gets back the values it first read from its intent.
 */
package com.lanrelor.rubik.report;

import android.os.Bundle;

final class ReportExaminationListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.report.ReportExaminationListActivity$$Icicle.";

  private ReportExaminationListActivity$$Icicle() {
  }

  public static void saveInstanceState(ReportExaminationListActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "name", target.name);
    outState.putString(BASE_KEY + "cardNo", target.cardNo);
  }

  public static void restoreInstanceState(ReportExaminationListActivity target, Bundle state) {
    // A null state leaves both fields as the activity already set them.
    if (state == null) {
      return;
    }
    target.name = state.getString(BASE_KEY + "name");
    target.cardNo = state.getString(BASE_KEY + "cardNo");
  }
}
