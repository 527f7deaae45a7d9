/*
 * Makes a tap on the verification image request a new code through loadValidCode, which creates
 * and sends a fresh PicValidTask each time.
 */
package com.lanrelor.rubik.user;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class SimpleDialogFragment$2
        implements View.OnClickListener {
    final SimpleDialogFragment fragment;

    SimpleDialogFragment$2(SimpleDialogFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, SimpleDialogFragment.class);
        fragment.loadValidCode();
    }
}
