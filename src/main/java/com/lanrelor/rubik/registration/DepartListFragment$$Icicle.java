/*
 * Saves DepartListFragment's type into a Bundle under a prefixed key and reads it back. A null
 * bundle leaves type unchanged, and a missing key yields 0 from getInt.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

final class DepartListFragment$$Icicle {
  private DepartListFragment$$Icicle() {
  }

  private static final String BASE_KEY = "com.lanrelor.rubik.registration.DepartListFragment$$Icicle.";

  public static void saveInstanceState(DepartListFragment target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
  }

  public static void restoreInstanceState(DepartListFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.type = state.getInt(BASE_KEY + "type");
  }

}
