/*
 * Writes the screen's fromSource to a Bundle under a key prefixed with this class's name and reads
 * it back on restore.
 */
package com.lanrelor.rubik.user;

import android.os.Bundle;

final class UpdateUserInfoActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.user.UpdateUserInfoActivity$$Icicle.";

  private UpdateUserInfoActivity$$Icicle() { }

  public static void saveInstanceState(UpdateUserInfoActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "fromSource", target.fromSource);
  }

  public static void restoreInstanceState(UpdateUserInfoActivity target, Bundle savedInstanceState) {
    // A null bundle, as on a first launch, leaves fromSource as already set.
    if (savedInstanceState == null) {
      return;
    }
    // When the key is missing, getInt yields 0.
    target.fromSource = savedInstanceState.getInt(BASE_KEY + "fromSource");
  }
}
