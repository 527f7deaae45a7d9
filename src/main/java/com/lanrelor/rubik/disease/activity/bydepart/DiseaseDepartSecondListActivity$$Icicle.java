/*
 * Copies classId and className of a DiseaseDepartSecondListActivity into a Bundle and back, under
 * keys prefixed with the class's full name plus $$Icicle so they stay apart from other entries.
 */
package com.lanrelor.rubik.disease.activity.bydepart;

import android.os.Bundle;

final class DiseaseDepartSecondListActivity$$Icicle {
  private static final String BASE_KEY =
      "com.lanrelor.rubik.disease.activity.bydepart.DiseaseDepartSecondListActivity$$Icicle.";

  private DiseaseDepartSecondListActivity$$Icicle() {
  }

  public static void saveInstanceState(DiseaseDepartSecondListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "class_id", target.classId);
    state.putString(BASE_KEY + "class_name", target.className);
  }

  public static void restoreInstanceState(DiseaseDepartSecondListActivity target, Bundle state) {
    // A null bundle leaves the fields as they are; an absent key reads back as 0 or null.
    if (state == null) {
      return;
    }
    target.classId = state.getLong(BASE_KEY + "class_id");
    target.className = state.getString(BASE_KEY + "class_name");
  }
}
