/*
 * Click listener for the verification-code button. After recording the click with CrashTrail it
 * calls showVerifyCodeDialog(), whose dialog reports back through onSubmit to request the code.
 */
package com.lanrelor.rubik.user;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class UserRegisterActivity$2 implements View.OnClickListener {
    final UserRegisterActivity activity;

    UserRegisterActivity$2(UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, UserRegisterActivity.class);
        this.activity.showVerifyCodeDialog();
    }
}
