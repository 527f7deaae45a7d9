/*
 * Keeps the fragment's keyword across recreation by writing it to the Bundle under a
 * class-prefixed key and reading it back into the same field.
 */
package com.lanrelor.rubik.medicine.activity.search;

import android.os.Bundle;

final class MedicineSearchFragment$$Icicle {
  private static final String BASE_KEY =
      "com.lanrelor.rubik.medicine.activity.search.MedicineSearchFragment$$Icicle.";

  private MedicineSearchFragment$$Icicle() {}

  public static void saveInstanceState(MedicineSearchFragment target, Bundle state) {
    state.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(MedicineSearchFragment target, Bundle state) {
    // A null Bundle means nothing was saved, so keyword is left as it is.
    if (state == null) {
      return;
    }
    target.keyword = state.getString(BASE_KEY + "keyword");
  }
}
