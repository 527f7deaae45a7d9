/*
 * Copies UserRegisterDetailActivity's model and source fields into a Bundle and back, under keys
 * that start with this class's name, so both values survive when the activity is recreated.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

import com.lanrelor.rubik.registration.model.UserRegisterDetailModel;

final class UserRegisterDetailActivity$$Icicle {
  private UserRegisterDetailActivity$$Icicle() { }

  private static final String BASE_KEY =
      "com.lanrelor.rubik.registration.UserRegisterDetailActivity$$Icicle.";

  public static void saveInstanceState(UserRegisterDetailActivity target, Bundle state) {
    state.putSerializable(BASE_KEY + "model", target.model);
    state.putString(BASE_KEY + "source", target.source);
  }

  public static void restoreInstanceState(UserRegisterDetailActivity target, Bundle state) {
    // With a null bundle, both fields keep whatever values they already had.
    if (state == null) {
      return;
    }
    target.model = (UserRegisterDetailModel) state.getSerializable(BASE_KEY + "model");
    target.source = state.getString(BASE_KEY + "source");
  }
}
