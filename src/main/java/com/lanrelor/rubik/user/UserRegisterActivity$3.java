/*
 * Text watcher on the phone field. After each edit it recomputes whether the code button is
 * enabled, unless the activity's watcherPaused flag is set.
 */
package com.lanrelor.rubik.user;

import android.text.Editable;

import zj.health.patient.ui.TextWatcherAdapter;

class UserRegisterActivity$3 extends TextWatcherAdapter {
    final UserRegisterActivity activity;

    UserRegisterActivity$3(UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!this.activity.watcherPaused) {
            this.activity.updateCodeButton();
        }
    }
}
