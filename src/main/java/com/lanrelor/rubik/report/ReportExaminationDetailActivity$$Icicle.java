/*
 * Writes ReportExaminationDetailActivity's report id, patient name and type into a Bundle under
 * prefixed keys and reads them back; Icepick's Bundles calls find this class by its name.
 */
package com.lanrelor.rubik.report;

import android.os.Bundle;

/**
 * Icicle for {@link com.lanrelor.rubik.report.ReportExaminationDetailActivity}.
 */
final class ReportExaminationDetailActivity$$Icicle {
  /**
   * Prefix for all three keys so they stay apart from other entries in the same Bundle.
   */
  private static final String BASE_KEY = "com.lanrelor.rubik.report.ReportExaminationDetailActivity$$Icicle.";

  private ReportExaminationDetailActivity$$Icicle() {
    // This class is not instantiable.
  }

  public static void saveInstanceState(ReportExaminationDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "jianyan_id", target.jianyanId);
    state.putString(BASE_KEY + "name", target.name);
    state.putString(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(ReportExaminationDetailActivity target, Bundle state) {
    // With no saved state the fields keep their current values.
    if (state == null) {
      return;
    }
    target.jianyanId = state.getString(BASE_KEY + "jianyan_id");
    target.name = state.getString(BASE_KEY + "name");
    target.type = state.getString(BASE_KEY + "type");
  }
}
