/*
 * Saves and restores AssaySecondListActivity's classId and className in a Bundle under
 * BASE_KEY-prefixed keys. restoreInstanceState must read the same "class_id" and "class_name"
 * suffixes that saveInstanceState writes.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.os.Bundle;

/*
 * 检验项目下级科目列表页面的状态保存与恢复
 */
final class AssaySecondListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.healthpedia.assay.AssaySecondListActivity$$Icicle.";

  private AssaySecondListActivity$$Icicle() {
  }

  public static void saveInstanceState(AssaySecondListActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "class_id", target.classId);
    outState.putString(BASE_KEY + "class_name", target.className);
  }

  public static void restoreInstanceState(AssaySecondListActivity target, Bundle state) {
    // A null bundle leaves both fields as they were.
    if (state == null) {
      return;
    }
    target.classId = state.getLong(BASE_KEY + "class_id");
    target.className = state.getString(BASE_KEY + "class_name");
  }
}
