/*
 * Writes QuestionListActivity's classId and className into a Bundle under class-prefixed keys and
 * reads them back. Restoring from a null bundle does nothing, and a missing class_id restores as
 * 0.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;

final class QuestionListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.symptom.QuestionListActivity$$Icicle.";

  private QuestionListActivity$$Icicle() {
  }

  public static void saveInstanceState(QuestionListActivity object, Bundle bundle) {
    bundle.putLong(BASE_KEY + "class_id", object.classId);
    bundle.putString(BASE_KEY + "class_name", object.className);
  }

  public static void restoreInstanceState(QuestionListActivity object, Bundle bundle) {
    if (bundle == null) {
      return;
    }

    object.classId = bundle.getLong(BASE_KEY + "class_id");
    object.className = bundle.getString(BASE_KEY + "class_name");
  }
}
