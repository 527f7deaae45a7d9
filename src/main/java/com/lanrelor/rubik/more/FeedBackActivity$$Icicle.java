/*
 * Copies the two feedback strings of a FeedBackActivity into a Bundle and back, under keys made of
 * BASE_KEY plus a field tag, for example BASE_KEY + "str_feedback_content". Restore does nothing
 * for a null bundle and yields null for any absent key.
 */
package com.lanrelor.rubik.more;

import android.os.Bundle;

final class FeedBackActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.rubik.more.FeedBackActivity$$Icicle.";

  private FeedBackActivity$$Icicle() { }

  public static void saveInstanceState(com.lanrelor.rubik.more.FeedBackActivity target, Bundle state) {
    state.putString(BASE_KEY + "str_feedback_content", target.feedbackContent);
    state.putString(BASE_KEY + "str_feedback_userinfo", target.feedbackUserInfo);
  }

  public static void restoreInstanceState(com.lanrelor.rubik.more.FeedBackActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.feedbackContent = state.getString(BASE_KEY + "str_feedback_content");
    target.feedbackUserInfo = state.getString(BASE_KEY + "str_feedback_userinfo");
  }
}
