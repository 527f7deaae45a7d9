/*
 * Copies the detail activity's class_id and class_name into a Bundle and back, under keys prefixed
 * with BASE_KEY, so a recreated screen reloads the same entry.
 */
package com.lanrelor.rubik.healthpedia.fristaid;

import android.os.Bundle;

// Generated code from Icepick. Do not modify!
@SuppressWarnings({"unchecked", "deprecation", "StatementWithEmptyBody"})
final class FristAidDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.healthpedia.fristaid.FristAidDetailActivity$$Icicle.";

  private FristAidDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(FristAidDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "class_id", target.class_id);
    state.putString(BASE_KEY + "class_name", target.class_name);
  }

  public static void restoreInstanceState(FristAidDetailActivity target, Bundle state) {
    // A null bundle leaves both fields as they are; a missing key reads back as 0 for the id and
    // null for the name.
    if (state == null) {
      return;
    }
    target.class_id = (long) state.getLong(BASE_KEY + "class_id");
    target.class_name = (String) state.getString(BASE_KEY + "class_name");
  }
}
