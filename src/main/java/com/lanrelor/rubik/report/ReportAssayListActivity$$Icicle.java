/*
 * Keeps the patient name and code of ReportAssayListActivity across recreation by writing them to
 * a Bundle and reading them back; Icepick's Bundles calls reach this class by its name.
 */
package com.lanrelor.rubik.report;

import android.os.Bundle;

/**
 * Icicle for {@link com.lanrelor.rubik.report.ReportAssayListActivity}.
 */
final class ReportAssayListActivity$$Icicle {
  /**
   * Prefix for both keys so they stay apart from other entries in the same Bundle.
   */
  private static final String BASE_KEY = "com.lanrelor.rubik.report.ReportAssayListActivity$$Icicle.";

  private ReportAssayListActivity$$Icicle() {
    // This class is not instantiable.
  }

  public static void saveInstanceState(ReportAssayListActivity target, Bundle state) {
    state.putString(BASE_KEY + "patientName", target.patientName);
    state.putString(BASE_KEY + "patientCode", target.patientCode);
  }

  public static void restoreInstanceState(ReportAssayListActivity target, Bundle state) {
    // With no saved state the fields keep their current values.
    if (state == null) {
      return;
    }
    target.patientName = state.getString(BASE_KEY + "patientName");
    target.patientCode = state.getString(BASE_KEY + "patientCode");
  }
}
