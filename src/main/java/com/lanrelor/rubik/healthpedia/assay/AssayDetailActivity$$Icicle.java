/*
 * Saves and restores AssayDetailActivity's classId and className in a Bundle, under keys prefixed
 * with BASE_KEY so they cannot clash with other entries in the same bundle.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.os.Bundle;

/**
 * 检验科目信息页面的状态保存与恢复
 * 
 */
final class AssayDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.healthpedia.assay.AssayDetailActivity$$Icicle.";

  private AssayDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(AssayDetailActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.classId);
    outState.putString(BASE_KEY + "name", target.className);
  }

  public static void restoreInstanceState(AssayDetailActivity target, Bundle state) {
    // With no bundle, both fields keep their current values. A missing id key reads back as 0.
    if (state == null) {
      return;
    }
    target.classId = state.getLong(BASE_KEY + "id");
    target.className = state.getString(BASE_KEY + "name");
  }
}
