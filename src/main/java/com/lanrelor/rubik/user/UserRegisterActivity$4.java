package com.lanrelor.rubik.user;

import android.content.Intent;

import com.pelvofen.utils.ActivityUtils;

/**
 * Hands the registered phone to the login screen, which takes it in onNewIntent.
 */
class UserRegisterActivity$4 implements ActivityUtils.IntentBuilder {
    final UserRegisterActivity activity;

    UserRegisterActivity$4(UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void build(Intent intent) {
        intent.putExtra("phone", activity.phoneEdit.getText().toString());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
}
