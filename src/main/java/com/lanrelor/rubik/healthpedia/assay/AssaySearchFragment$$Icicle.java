/*
 * Saves and restores the keyword field of an AssaySearchFragment in a Bundle under a key prefixed
 * with this class's full name.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.os.Bundle;

final class AssaySearchFragment$$Icicle {
  private static final java.lang.String BASE_KEY = "com.lanrelor.rubik.healthpedia.assay.AssaySearchFragment$$Icicle.";

  private AssaySearchFragment$$Icicle() {
  }

  public static void saveInstanceState(com.lanrelor.rubik.healthpedia.assay.AssaySearchFragment target, android.os.Bundle outState) {
    outState.putString(BASE_KEY + "keyword", target.keyword);
  }

  public static void restoreInstanceState(com.lanrelor.rubik.healthpedia.assay.AssaySearchFragment target, android.os.Bundle savedInstanceState) {
    // A null bundle, as on first creation, leaves keyword as it is.
    if (savedInstanceState == null) {
      return;
    }
    target.keyword = savedInstanceState.getString(BASE_KEY + "keyword");
  }
}
