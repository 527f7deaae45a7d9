/*
 * Saves and restores only FloorListActivity2's floorId in a Bundle, under a key prefixed with this
 * class's name. A null bundle on restore leaves the field unchanged.
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;

final class FloorListActivity2$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.location.FloorListActivity2$$Icicle.";

  private FloorListActivity2$$Icicle() {
  }

  public static void saveInstanceState(FloorListActivity2 target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.floorId);
  }

  public static void restoreInstanceState(FloorListActivity2 target, Bundle state) {
    if (state == null) {
      return;
    }
    target.floorId = (long) state.getLong(BASE_KEY + "id");
  }
}
