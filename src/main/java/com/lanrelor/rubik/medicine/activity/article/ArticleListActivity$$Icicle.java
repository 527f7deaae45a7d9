/*
 * Saves and restores the article list's category id and title under keys prefixed with the class's
 * full name, so they do not clash with other entries in the same Bundle.
 */
package com.lanrelor.rubik.medicine.activity.article;

import android.os.Bundle;

final class ArticleListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.medicine.activity.article.ArticleListActivity$$Icicle.";

  private ArticleListActivity$$Icicle() { }

  public static void saveInstanceState(ArticleListActivity target, Bundle state) {
    state.putInt(BASE_KEY + "id", target.classId);
    state.putString(BASE_KEY + "name", target.className);
  }

  public static void restoreInstanceState(ArticleListActivity target, Bundle state) {
    // A null bundle leaves both fields untouched. A missing id key reads back as 0 and a missing
    // name as null.
    if (state == null) {
      return;
    }
    target.classId = state.getInt(BASE_KEY + "id");
    target.className = state.getString(BASE_KEY + "name");
  }
}
