/*
 * Keeps the screen's model across recreation by writing it to the Bundle as a Parcelable, under a
 * key prefixed with this class's name.
 */
package com.lanrelor.rubik.user;

import android.os.Bundle;

final class TreateCardBindWithPhoneActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.user.TreateCardBindWithPhoneActivity$$Icicle.";

  private TreateCardBindWithPhoneActivity$$Icicle() { }

  public static void saveInstanceState(TreateCardBindWithPhoneActivity target, Bundle outState) {
    outState.putParcelable(BASE_KEY + "model", target.model);
  }

  public static void restoreInstanceState(TreateCardBindWithPhoneActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    // A null bundle changes nothing, while a bundle without the key gives a null model.
    target.model = savedInstanceState.getParcelable(BASE_KEY + "model");
  }
}
