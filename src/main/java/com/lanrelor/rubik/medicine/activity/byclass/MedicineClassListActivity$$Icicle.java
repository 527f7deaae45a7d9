/*
 * Keeps the class list's stack of earlier header titles across state saves. It stores the stack as
 * a string array list under a key prefixed with the class name.
 */
package com.lanrelor.rubik.medicine.activity.byclass;

import android.os.Bundle;

final class MedicineClassListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.medicine.activity.byclass.MedicineClassListActivity$$Icicle.";

  private MedicineClassListActivity$$Icicle() { }

  public static void saveInstanceState(MedicineClassListActivity target, Bundle state) {
    state.putStringArrayList(BASE_KEY + "names", target.titleStack);
  }

  public static void restoreInstanceState(MedicineClassListActivity target, Bundle state) {
    // With a null bundle the current stack is kept as is.
    if (state == null) {
      return;
    }
    target.titleStack = state.getStringArrayList(BASE_KEY + "names");
  }
}
