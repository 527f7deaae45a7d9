/*
 * Connects the submit button to submitBind. The crash trail records the tap first, then submitBind
 * checks for a chosen card and asks for confirmation before any request.
 */
package com.lanrelor.rubik.user;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class TreateCardBindActivity$1 implements View.OnClickListener {
    final TreateCardBindActivity activity;

    TreateCardBindActivity$1(TreateCardBindActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, TreateCardBindActivity.class);
        activity.submitBind();
    }
}
