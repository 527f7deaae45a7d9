/*
 * Saves and restores AssayThridListActivity's classId and className in a Bundle under
 * BASE_KEY-prefixed keys. The "class_id" and "class_name" suffixes must match between save and
 * restore.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.os.Bundle;

/*
 * 检验科目下级科目列表页面的状态保存与恢复
 */
final class AssayThridListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.healthpedia.assay.AssayThridListActivity$$Icicle.";

  private AssayThridListActivity$$Icicle() {
  }

  public static void saveInstanceState(AssayThridListActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "class_id", target.classId);
    outState.putString(BASE_KEY + "class_name", target.className);
  }

  public static void restoreInstanceState(AssayThridListActivity target, Bundle state) {
    // A null bundle leaves both fields untouched; a missing id key reads back as 0.
    if (state == null) {
      return;
    }
    target.classId = state.getLong(BASE_KEY + "class_id");
    target.className = state.getString(BASE_KEY + "class_name");
  }
}
