/*
 * Saves and restores the five string fields of ReportAssayActivity in a Bundle. The activity calls
 * Icepick's Bundles.saveInstanceState and restoreInstanceState, which find this class by its name
 * and delegate to its static methods.
 */
package com.lanrelor.rubik.report;

import android.os.Bundle;

/**
 * Icicle for {@link com.lanrelor.rubik.report.ReportAssayActivity}.
 */
final class ReportAssayActivity$$Icicle {
  /**
   * Prefix for every key, keeping these entries apart from others in the same Bundle, such as the
   * framework's own view state.
   */
  private static final String BASE_KEY = "com.lanrelor.rubik.report.ReportAssayActivity$$Icicle.";

  private ReportAssayActivity$$Icicle() {
    // This class is not instantiable.
  }

  public static void saveInstanceState(ReportAssayActivity target, Bundle state) {
    state.putString(BASE_KEY + "name", target.name);
    state.putString(BASE_KEY + "jianyan_id", target.jianyanId);
    state.putString(BASE_KEY + "jianyan_rq", target.jianyanDate);
    state.putString(BASE_KEY + "verify_ys", target.verifyDoctor);
    state.putString(BASE_KEY + "verify_dt", target.verifyTime);
  }

  public static void restoreInstanceState(ReportAssayActivity target, Bundle state) {
    // A null bundle leaves the fields untouched; a key missing from a non-null bundle sets its
    // field to null.
    if (state == null) {
      return;
    }
    target.name = state.getString(BASE_KEY + "name");
    target.jianyanId = state.getString(BASE_KEY + "jianyan_id");
    target.jianyanDate = state.getString(BASE_KEY + "jianyan_rq");
    target.verifyDoctor = state.getString(BASE_KEY + "verify_ys");
    target.verifyTime = state.getString(BASE_KEY + "verify_dt");
  }
}
