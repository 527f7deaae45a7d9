/*
 * Copies FeeDetailsActivity's model field into a Bundle and back, so the charge item the screen
 * was opened with survives the activity being recreated.
 */
package com.lanrelor.rubik.fee;

import android.os.Bundle;

import com.lanrelor.rubik.fee.model.ListItemSearchModel;

final class FeeDetailsActivity$$Icicle {
  /**
   * Prefix for every key written here, so this class's entries cannot clash with other values in
   * the same Bundle; the model is stored under BASE_KEY + "model".
   */
  private static final java.lang.String BASE_KEY = "com.lanrelor.rubik.fee.FeeDetailsActivity$$Icicle.";

  private FeeDetailsActivity$$Icicle() { }

  public static void saveInstanceState(com.lanrelor.rubik.fee.FeeDetailsActivity target, Bundle outState) {
    outState.putSerializable(BASE_KEY + "model",target.model);
  }

  /**
   * With no saved bundle there is nothing to restore, so model keeps its current value; a bundle
   * lacking the key sets model to null.
   */
  public static void restoreInstanceState(com.lanrelor.rubik.fee.FeeDetailsActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.model = (com.lanrelor.rubik.fee.model.ListItemSearchModel) savedInstanceState.getSerializable(BASE_KEY + "model");
  }
}
