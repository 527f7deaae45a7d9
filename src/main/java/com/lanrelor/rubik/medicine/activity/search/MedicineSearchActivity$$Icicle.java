/*
 * Stores a MedicineSearchActivity's keyword in a Bundle under the prefixed "keywrod" key and reads
 * it back from that same key. A null bundle on restore leaves the keyword unchanged.
 */
package com.lanrelor.rubik.medicine.activity.search;

import android.os.Bundle;

final class MedicineSearchActivity$$Icicle {
  private MedicineSearchActivity$$Icicle() {
  }

  private static final String BASE_KEY =
      "com.lanrelor.rubik.medicine.activity.search.MedicineSearchActivity$$Icicle.";

  public static void saveInstanceState(com.lanrelor.rubik.medicine.activity.search.MedicineSearchActivity target, Bundle state) {
    state.putString(BASE_KEY + "keywrod", target.keyword);
  }

  public static void restoreInstanceState(com.lanrelor.rubik.medicine.activity.search.MedicineSearchActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.keyword = state.getString(BASE_KEY + "keywrod");
  }
}
