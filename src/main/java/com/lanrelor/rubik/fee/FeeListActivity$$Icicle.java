/*
 * Copies FeeListActivity's type and model fields into a Bundle and back, each under BASE_KEY plus
 * the field name. This lets a recreated list screen resend its request for the same stay.
 */
package com.lanrelor.rubik.fee;

import android.os.Bundle;

import com.lanrelor.rubik.fee.model.FeeSearchMode;

final class FeeListActivity$$Icicle {
  /**
   * Key prefix that keeps these entries apart from other values in the Bundle.
   */
  private static final java.lang.String BASE_KEY = "com.lanrelor.rubik.fee.FeeListActivity$$Icicle.";

  private FeeListActivity$$Icicle() { }

  public static void saveInstanceState(com.lanrelor.rubik.fee.FeeListActivity target, Bundle outState) {
    outState.putInt(BASE_KEY + "type",target.type);
    outState.putSerializable(BASE_KEY + "model",target.model);
  }

  /**
   * A null bundle leaves both fields untouched. A bundle without the "type" key restores type as
   * 0, because getInt defaults to 0.
   */
  public static void restoreInstanceState(com.lanrelor.rubik.fee.FeeListActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.type = savedInstanceState.getInt(BASE_KEY + "type");
    target.model = (com.lanrelor.rubik.fee.model.FeeSearchMode) savedInstanceState.getSerializable(BASE_KEY + "model");
  }
}
