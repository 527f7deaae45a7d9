/*
 * Copies SearchFacultyActivity's type, id and name into a Bundle and back. Each key is BASE_KEY
 * plus the field name.
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;

final class SearchFacultyActivity$$Icicle {
  /**
   * The class-name prefix keeps these entries apart from other keys stored in the same bundle.
   */
  private static final java.lang.String BASE_KEY = "com.lanrelor.rubik.location.SearchFacultyActivity$$Icicle.";

  private SearchFacultyActivity$$Icicle() { }

  public static void saveInstanceState(com.lanrelor.rubik.location.SearchFacultyActivity target, Bundle state) {
    state.putInt(BASE_KEY + "type", target.type);
    state.putInt(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(com.lanrelor.rubik.location.SearchFacultyActivity target, Bundle state) {
    // A null bundle means there is nothing to restore, so the fields keep their current values.
    if (state == null) {
      return;
    }
    target.type = state.getInt(BASE_KEY + "type");
    target.id = state.getInt(BASE_KEY + "id");
    target.name = state.getString(BASE_KEY + "name");
  }
}
