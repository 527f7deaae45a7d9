/*
 * Positive button of the unbind dialog: sends an unbind request for the card chosen by the long
 * press, then closes the dialog.
 */
package com.lanrelor.rubik.user;

import android.content.DialogInterface;

import com.lanrelor.rubik.user.task.TreateCardUnbindTask;

import zj.health.patient.model.TreateCardModel;

class TreateCardManagerActivity$3 implements DialogInterface.OnClickListener{
    final TreateCardManagerActivity activity;
    final TreateCardModel card;

    TreateCardManagerActivity$3(TreateCardManagerActivity activity, TreateCardModel card) {
        this.activity = activity;
        this.card = card;
    }

    public void onClick(DialogInterface dialog, int which) {
        TreateCardUnbindTask unbindTask = new TreateCardUnbindTask(activity, activity);
        // The card id becomes a string through concatenation. The row removed afterwards is the
        // one stored in activity.unbindPosition.
        unbindTask.setParameter("" + card.id);
        unbindTask.request();
        dialog.dismiss();
    }
}
