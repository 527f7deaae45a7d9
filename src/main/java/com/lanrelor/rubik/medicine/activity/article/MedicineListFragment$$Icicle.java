/*
 * Saves and restores the fragment's id field as an int in a Bundle, under a key prefixed with this
 * class's full name.
 */
package com.lanrelor.rubik.medicine.activity.article;

import android.os.Bundle;

final class MedicineListFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.medicine.activity.article.MedicineListFragment$$Icicle.";

  private MedicineListFragment$$Icicle() {
  }

  public static void saveInstanceState(MedicineListFragment target, Bundle outState) {
    outState.putInt(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(MedicineListFragment target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    // getInt returns 0 if the key is absent.
    target.id = savedInstanceState.getInt(BASE_KEY + "id");
  }
}
