/*
 * Pressing cancel only dismisses the bind dialog; the activity's state is left as it was.
 */
package com.lanrelor.rubik.user;

import android.content.DialogInterface;

/**
 * Cancel button of the bind dialog.
 */
class TreateCardBindActivity$3 implements DialogInterface.OnClickListener {
    final TreateCardBindActivity activity;

    TreateCardBindActivity$3(TreateCardBindActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
