/*
 * Writes the activity's classId and className into a Bundle under class-prefixed keys and reads
 * them back. A null bundle leaves the fields untouched, and a missing class_id restores as 0.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;

final class PossibleSymptomListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.symptom.PossibleSymptomListActivity$$Icicle.";

  private PossibleSymptomListActivity$$Icicle() {
  }

  public static void saveInstanceState(PossibleSymptomListActivity object, Bundle bundle) {
    bundle.putLong(BASE_KEY + "class_id", object.classId);
    bundle.putString(BASE_KEY + "class_name", object.className);
  }

  public static void restoreInstanceState(PossibleSymptomListActivity object, Bundle bundle) {
    if (bundle == null) {
      return;
    }

    object.classId = bundle.getLong(BASE_KEY + "class_id");
    object.className = bundle.getString(BASE_KEY + "class_name");
  }
}
