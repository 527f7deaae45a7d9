/*
 * Saves and restores the activity's item field in a Bundle under one prefixed key, so the
 * parcelable article model survives the activity being recreated.
 */
package com.lanrelor.rubik.medicine.activity.article;

import android.os.Bundle;

import com.lanrelor.rubik.medicine.model.ListItemActicleModel;

final class ArticleDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.medicine.activity.article.ArticleDetailActivity$$Icicle.";

  private ArticleDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(ArticleDetailActivity target, Bundle outState) {
    outState.putParcelable(BASE_KEY + "model", target.item);
  }

  public static void restoreInstanceState(ArticleDetailActivity target, Bundle savedInstanceState) {
    // A null bundle means a fresh start, so item is left as it is.
    if (savedInstanceState == null) {
      return;
    }
    target.item = savedInstanceState.getParcelable(BASE_KEY + "model");
  }
}
