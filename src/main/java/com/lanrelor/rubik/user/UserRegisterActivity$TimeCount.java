package com.lanrelor.rubik.user;

import android.os.CountDownTimer;

/**
 * 60 s before a new SMS code may be asked for; meanwhile the code button is disabled and shows the
 * seconds left, and phone edits leave it alone.
 */
class UserRegisterActivity$TimeCount extends CountDownTimer {
    final UserRegisterActivity activity;

    UserRegisterActivity$TimeCount(UserRegisterActivity activity) {
        super(60000, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.watcherPaused = true;
        activity.codeButton.setEnabled(false);
        activity.codeButton.setText(String.format(activity.nextTimesText, String.valueOf(millisUntilFinished / 1000)));
    }

    @Override
    public void onFinish() {
        activity.watcherPaused = false;
        activity.codeButton.setEnabled(true);
        activity.codeButton.setText(R.string.user_fetch_ver);
    }
}
