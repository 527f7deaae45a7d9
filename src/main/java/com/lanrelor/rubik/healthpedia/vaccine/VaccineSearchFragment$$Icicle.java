/*
 * Saves a VaccineSearchFragment's keyword string into a Bundle under a class-prefixed key and
 * restores it. A null bundle leaves the keyword unchanged, while a bundle lacking the key sets it
 * to null.
 */
package com.lanrelor.rubik.healthpedia.vaccine;

import android.os.Bundle;

final class VaccineSearchFragment$$Icicle {

  private static final String BASE_KEY = "com.lanrelor.rubik.healthpedia.vaccine.VaccineSearchFragment$$Icicle.";

  private VaccineSearchFragment$$Icicle() {
  }

  public static void saveInstanceState(VaccineSearchFragment target, Bundle state) {
    state.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(VaccineSearchFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.keyword = state.getString(BASE_KEY + "keyword");
  }
}
