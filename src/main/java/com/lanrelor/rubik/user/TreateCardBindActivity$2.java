package com.lanrelor.rubik.user;

import android.content.DialogInterface;

import com.lanrelor.rubik.user.task.TreateCardBindTask;

import zj.health.patient.model.TreateCardModel;

/**
 * Confirm button of the bind dialog.
 */
class TreateCardBindActivity$2 implements DialogInterface.OnClickListener {
    final TreateCardBindActivity activity;
    final TreateCardModel card;

    TreateCardBindActivity$2(TreateCardBindActivity paramTreateCardBindActivity, TreateCardModel paramTreateCardModel) {
        activity = paramTreateCardBindActivity;
        card = paramTreateCardModel;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        // The activity is both the context and the result listener, so its onLoadFinish receives
        // the reply and calls onBindSuccess.
        TreateCardBindTask localTreateCardBindTask =
                new TreateCardBindTask(activity, activity);
        localTreateCardBindTask.addParameter("name", card.name);
        localTreateCardBindTask.addParameter("idCard", card.id_card);
        localTreateCardBindTask.addParameter("cardNo", card.treat_card);
        localTreateCardBindTask.addParameter("phone", card.phone);
        localTreateCardBindTask.addParameter("hisbr_xx", card.pid);
        localTreateCardBindTask.addParameter("type", card.card_type);
        localTreateCardBindTask.request();
        // The dialog is dismissed after the request has been queued.
        paramDialogInterface.dismiss();
    }
}
