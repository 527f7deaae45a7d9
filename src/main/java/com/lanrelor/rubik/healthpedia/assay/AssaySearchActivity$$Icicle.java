/*
 * Saves and restores AssaySearchActivity's keyword in a Bundle under a BASE_KEY-prefixed key. Save
 * and restore must use the same "keywrod" suffix for the value to come back.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.os.Bundle;

/**
 * 检验搜索结果页面的状态保存与恢复
 * 
 */
final class AssaySearchActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.healthpedia.assay.AssaySearchActivity$$Icicle.";

  private AssaySearchActivity$$Icicle() {
  }

  public static void saveInstanceState(AssaySearchActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "keywrod", target.keyword);
  }

  public static void restoreInstanceState(AssaySearchActivity target, Bundle state) {
    // A null bundle leaves keyword unchanged.
    if (state == null) {
      return;
    }
    target.keyword = state.getString(BASE_KEY + "keywrod");
  }
}
