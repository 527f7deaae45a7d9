/*
 * Copies a VaccineFragment's four filter fields (year, month, scope and day) into a Bundle under
 * keys prefixed with this class's name, and reads them back onto the fragment. Restoring from a
 * null bundle leaves the fields as they are.
 */
package com.lanrelor.rubik.healthpedia.vaccine;

import android.os.Bundle;

final class VaccineFragment$$Icicle {

  private static final String BASE_KEY = "com.lanrelor.rubik.healthpedia.vaccine.VaccineFragment$$Icicle.";

  private VaccineFragment$$Icicle() {
  }

  public static void saveInstanceState(VaccineFragment target, Bundle state) {
    state.putLong(BASE_KEY + "year", target.year);
    state.putLong(BASE_KEY + "month", target.month);
    state.putLong(BASE_KEY + "scope", target.scope);
    state.putLong(BASE_KEY + "day", target.day);
  }

  public static void restoreInstanceState(VaccineFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    // getLong yields 0 for any key absent from the bundle, so a bundle saved without these keys
    // resets the fields to 0.
    target.year = state.getLong(BASE_KEY + "year");
    target.month = state.getLong(BASE_KEY + "month");
    target.scope = state.getLong(BASE_KEY + "scope");
    target.day = state.getLong(BASE_KEY + "day");
  }
}
