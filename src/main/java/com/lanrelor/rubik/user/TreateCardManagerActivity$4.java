/*
 * Pressing cancel only dismisses the unbind dialog; the activity's state is left as it was.
 */
package com.lanrelor.rubik.user;

import android.content.DialogInterface;

/**
 * Cancel button of the unbind dialog.
 */
class TreateCardManagerActivity$4 implements DialogInterface.OnClickListener {
    final TreateCardManagerActivity activity;

    TreateCardManagerActivity$4(TreateCardManagerActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
