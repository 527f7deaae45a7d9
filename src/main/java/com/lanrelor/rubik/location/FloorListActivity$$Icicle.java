/*
 * Saves and restores FloorListActivity's keyword, type and floorId fields in a Bundle. Each key is
 * prefixed with this class's name so the entries cannot clash with keys written by other classes.
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;

final class FloorListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.location.FloorListActivity$$Icicle.";

  private FloorListActivity$$Icicle() {
  }

  public static void saveInstanceState(FloorListActivity target, Bundle state) {
    state.putString(BASE_KEY + "keywrod", target.keyword);
    state.putInt(BASE_KEY + "type", target.type);
    state.putLong(BASE_KEY + "id", target.floorId);
  }

  public static void restoreInstanceState(FloorListActivity target, Bundle state) {
    // A null bundle means no state was saved, so the fields keep their current values.
    if (state == null) {
      return;
    }
    target.keyword = (java.lang.String) state.getString(BASE_KEY + "keywrod");
    target.type = (int) state.getInt(BASE_KEY + "type");
    target.floorId = (long) state.getLong(BASE_KEY + "id");
  }
}
