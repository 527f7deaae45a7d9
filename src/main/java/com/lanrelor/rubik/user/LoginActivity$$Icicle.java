/*
 * Saves and restores the login screen's from value in a Bundle, under a key prefixed with this
 * class's name.
 */
package com.lanrelor.rubik.user;

import android.os.Bundle;

final class LoginActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.user.LoginActivity$$Icicle.";

  private LoginActivity$$Icicle() { }

  public static void saveInstanceState(LoginActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "from", target.from);
  }

  public static void restoreInstanceState(LoginActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    // Reads 0 when the key is absent.
    target.from = savedInstanceState.getInt(BASE_KEY + "from");
  }
}
