/*
 * Saves the fragment's number, barcode and type fields into a Bundle and restores them, each under
 * the class-name prefix plus a short key; barcode is stored under the key ending in "code".
 */
package com.lanrelor.rubik.report;

import android.os.Bundle;

final class ReportSearchFragment$$Icicle
{
  private static final String BASE_KEY = "com.lanrelor.rubik.report.ReportSearchFragment$$Icicle.";

  private ReportSearchFragment$$Icicle()
  {
  }

  public static void restoreInstanceState(ReportSearchFragment target, Bundle state)
  {
    // A null bundle means nothing was saved, so the fields keep their current values.
    if (state == null) {
      return;
    }
    target.number = state.getString("com.lanrelor.rubik.report.ReportSearchFragment$$Icicle.number");
    target.barcode = state.getString("com.lanrelor.rubik.report.ReportSearchFragment$$Icicle.code");
    target.type = state.getInt("com.lanrelor.rubik.report.ReportSearchFragment$$Icicle.type");
  }

  public static void saveInstanceState(ReportSearchFragment target, Bundle state)
  {
    // state must be non-null here; only the restore method checks for null.
    state.putString("com.lanrelor.rubik.report.ReportSearchFragment$$Icicle.number", target.number);
    state.putString("com.lanrelor.rubik.report.ReportSearchFragment$$Icicle.code", target.barcode);
    state.putInt("com.lanrelor.rubik.report.ReportSearchFragment$$Icicle.type", target.type);
  }
}
