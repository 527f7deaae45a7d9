/*
 * Saves the four fields of ReportInputActivity (type as an int; title, patientId and patientName
 * as strings) and restores them after recreation. patientId and patientName use the key suffixes
 * "id" and "name", and a null Bundle skips the restore.
 */
package com.lanrelor.rubik.report;

import android.os.Bundle;

final class ReportInputActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.report.ReportInputActivity$$Icicle.";

  private ReportInputActivity$$Icicle() {
  }

  public static void saveInstanceState(ReportInputActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "type", target.type);
    outState.putString(BASE_KEY + "title", target.title);
    outState.putString(BASE_KEY + "id", target.patientId);
    outState.putString(BASE_KEY + "name", target.patientName);
  }

  public static void restoreInstanceState(ReportInputActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.type = state.getInt(BASE_KEY + "type");
    target.title = state.getString(BASE_KEY + "title");
    target.patientId = state.getString(BASE_KEY + "id");
    target.patientName = state.getString(BASE_KEY + "name");
  }
}
