package com.lanrelor.rubik.user;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

/**
 * Submit button handler. submitBind checks that a card is selected and asks for confirmation.
 */
@Instrumented
class TreateCardBindActivity$1 implements View.OnClickListener {
    final TreateCardBindActivity activity;

    TreateCardBindActivity$1(TreateCardBindActivity paramTreateCardBindActivity) {
        activity = paramTreateCardBindActivity;
    }

    public void onClick(View paramView) {
        CrashTrail.getInstance().onClickEventEnter(paramView, TreateCardBindActivity.class);
        activity.submitBind();
    }
}
