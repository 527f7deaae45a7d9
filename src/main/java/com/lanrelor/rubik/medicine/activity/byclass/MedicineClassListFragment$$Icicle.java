/*
 * Saves and restores the class list fragment's class id, relation id and flag under keys prefixed
 * with the class name. The two ids are stored as longs and the flag as an int.
 */
package com.lanrelor.rubik.medicine.activity.byclass;

import android.os.Bundle;

final class MedicineClassListFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.medicine.activity.byclass.MedicineClassListFragment$$Icicle.";

  private MedicineClassListFragment$$Icicle() { }

  public static void saveInstanceState(MedicineClassListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "class_id", target.class_id);
    state.putLong(BASE_KEY + "relation_id", target.relation_id);
    state.putInt(BASE_KEY + "flag", target.flag);
  }

  public static void restoreInstanceState(MedicineClassListFragment target, Bundle state) {
    // A null bundle keeps the current values, and missing keys read back as 0 for all three
    // fields.
    if (state == null) {
      return;
    }
    target.class_id = state.getLong(BASE_KEY + "class_id");
    target.relation_id = state.getLong(BASE_KEY + "relation_id");
    target.flag = state.getInt(BASE_KEY + "flag");
  }
}
