/*
 * Click listener for the register screen's submit button. It records the click with CrashTrail,
 * then calls the activity's submit(), which checks the form and starts the matching request.
 */
package com.lanrelor.rubik.user;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class UserRegisterActivity$1 implements View.OnClickListener {
    final UserRegisterActivity activity;

    UserRegisterActivity$1(UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, UserRegisterActivity.class);
        this.activity.submit();
    }
}
