package com.lanrelor.rubik.healthpedia.tools;

import android.os.Bundle;

/**
 * Auto-generated class that saves an Android Activity's state.
 */
final class ToolResultActivity$$Icicle {

  /**
   * The class-name prefix keeps these keys from clashing with other entries in the same Bundle.
   * Save and restore must build the same key.
   */
  private static final String BASE_KEY = "com.lanrelor.rubik.healthpedia.tools.ToolResultActivity$$Icicle.";

  private ToolResultActivity$$Icicle() { } // uninstantiable

  /**
   * Save the state of the activity into the given {@link android.os.Bundle Bundle}.
   *
   * @param target the object whose state should be saved.
   *
   * @param outState the {@link android.os.Bundle Bundle} to which the state should be saved.
   *
   */
  public static void saveInstanceState(ToolResultActivity target, Bundle outState) {
    // Reads the field directly, so result must not be private.
    outState.putString(BASE_KEY + "result", target.result);
  }

  /**
   * Restore the state of the activity from the given {@link android.os.Bundle Bundle}.
   *
   * @param target the object whose state should be restored.
   *
   * @param savedInstanceState the {@link android.os.Bundle Bundle} from which the state should be restored.
   *
   */
  public static void restoreInstanceState(ToolResultActivity target, Bundle savedInstanceState) {
    // A null bundle leaves the field unchanged.
    if (savedInstanceState == null) {
      return;
    }
    target.result = savedInstanceState.getString(BASE_KEY + "result");
  }
}
