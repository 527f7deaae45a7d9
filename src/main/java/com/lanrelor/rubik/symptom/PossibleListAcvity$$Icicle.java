/*
 * Saves the activity's possibleSymptoms list into a Bundle under a key prefixed with this helper's
 * class name, and reads it back; restoring from a null bundle leaves the field as it is.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;

final class PossibleListAcvity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.symptom.PossibleListAcvity$$Icicle.";

  private PossibleListAcvity$$Icicle() {
  }

  public static void saveInstanceState(PossibleListAcvity object, Bundle bundle) {
    bundle.putParcelableArrayList(BASE_KEY + "datas", object.possibleSymptoms);
  }

  public static void restoreInstanceState(PossibleListAcvity object, Bundle bundle) {
    if (bundle == null) {
      return;
    }

    object.possibleSymptoms = bundle.getParcelableArrayList(BASE_KEY + "datas");
  }
}
