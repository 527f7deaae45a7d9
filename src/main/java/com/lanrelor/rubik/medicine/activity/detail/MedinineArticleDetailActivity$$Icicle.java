/*
 * Saves the activity's listItem into a Bundle under one prefixed key and reads it back, so the
 * article model survives activity recreation.
 */
package com.lanrelor.rubik.medicine.activity.detail;

import android.os.Bundle;

import com.lanrelor.rubik.medicine.model.ListItemActicleModel;

// Generated code from Icepick. Should not be modified by hand.
final class MedinineArticleDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.medicine.activity.detail.MedinineArticleDetailActivity$$Icicle.";

  private MedinineArticleDetailActivity$$Icicle() { }

  public static void saveInstanceState(MedinineArticleDetailActivity target, Bundle state) {
    // The key must match the one read back in restore.
    state.putParcelable(BASE_KEY + "model", target.listItem);
  }

  @SuppressWarnings("unchecked")
  public static void restoreInstanceState(MedinineArticleDetailActivity target, Bundle state) {
    // A null Bundle means a fresh start, so listItem keeps its current value.
    if (state == null) return;
    target.listItem = (ListItemActicleModel) state.getParcelable(BASE_KEY + "model");
  }
}
