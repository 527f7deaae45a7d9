/*
 * Writes a QuestionFragment's question parcelable and its count into a Bundle under class-prefixed
 * keys and restores both. A null bundle leaves the fields as they are, and a missing count
 * restores as 0.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;

import com.lanrelor.rubik.symptom.model.ListItemQuestion;

final class QuestionFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.symptom.QuestionFragment$$Icicle.";

  private QuestionFragment$$Icicle() {
  }

  public static void saveInstanceState(QuestionFragment object, Bundle bundle) {
    bundle.putParcelable(BASE_KEY + "listItemQuestion", object.question);
    bundle.putInt(BASE_KEY + "count", object.count);
  }

  public static void restoreInstanceState(QuestionFragment object, Bundle bundle) {
    if (bundle == null) {
      return;
    }

    object.question = (ListItemQuestion) bundle.getParcelable(BASE_KEY + "listItemQuestion");
    object.count = bundle.getInt(BASE_KEY + "count");
  }
}
