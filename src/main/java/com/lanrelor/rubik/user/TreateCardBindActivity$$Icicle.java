/*
 * Saves the card list into a Bundle and puts it back on restore, under a key prefixed with this
 * class's name; the list must hold Parcelable cards.
 */
package com.lanrelor.rubik.user;

import android.os.Bundle;

final class TreateCardBindActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.user.TreateCardBindActivity$$Icicle.";

  private TreateCardBindActivity$$Icicle() { }

  public static void saveInstanceState(TreateCardBindActivity target, Bundle outState) {
    outState.putParcelableArrayList(BASE_KEY + "cards", target.cards);
  }

  public static void restoreInstanceState(TreateCardBindActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    // A null bundle leaves cards as they were, while a bundle without the key sets cards to null.
    target.cards = savedInstanceState.getParcelableArrayList(BASE_KEY + "cards");
  }
}
