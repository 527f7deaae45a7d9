/*
 * Saves the detail screen's type, id and orderId into a Bundle and reads them back under the same
 * BASE_KEY-prefixed keys. restoreInstanceState returns without touching the activity when the
 * Bundle is null, and a missing key yields 0 or null.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

final class DayRegisterDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.registration.DayRegisterDetailActivity$$Icicle.";

  private DayRegisterDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(DayRegisterDetailActivity target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
    state.putString(BASE_KEY + "id", target.id);
        state.putString( BASE_KEY + "orderId", target.orderId );
    }

  public static void restoreInstanceState(DayRegisterDetailActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.type = state.getInt(BASE_KEY + "type");
    target.id = state.getString(BASE_KEY + "id");
        target.orderId = state.getString( BASE_KEY + "orderId" );
  }
}
