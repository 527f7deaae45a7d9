/*
 * Handles both dialog buttons. The left one closes the dialog and calls onConfirm. The right one
 * submits the trimmed text from the input, with the current verification model's id, and then
 * closes the dialog.
 */
package com.lanrelor.rubik.user;

import android.text.TextUtils;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class SimpleDialogFragment$1
        implements View.OnClickListener {
    final SimpleDialogFragment fragment;

    SimpleDialogFragment$1(SimpleDialogFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, SimpleDialogFragment.class);
        // Without a listener neither button closes the dialog, so back press is the only way out.
        if (fragment.listener == null)
            return;
        if (view.getId() == R.id.btnAntsDialogLeft) {
            // dismiss runs before the callback, so the listener is called while the dialog is
            // already closing.
            fragment.dismiss();
            fragment.listener.onConfirm();
        } else if (view.getId() == R.id.btnAntsDialogRight) {
            String sr = fragment.numberInput.getText().toString().trim();
            // Blank or whitespace-only input sends nothing and keeps the dialog open.
            if (TextUtils.isEmpty(sr))
                return;
            // Without a validModel there is no id to submit, so the dialog stays open.
            if (fragment.validModel == null)
                return;
            fragment.dismiss();
            fragment.listener.onSubmit(sr, fragment.validModel.id);
        }
    }
}
