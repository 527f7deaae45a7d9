/*
 * Positive button of the bind confirmation: sends a bind request carrying the selected card's
 * fields, then closes the dialog.
 */
package com.lanrelor.rubik.user;

import android.content.DialogInterface;

import com.lanrelor.rubik.user.task.TreateCardBindTask;

import zj.health.patient.model.TreateCardModel;

class TreateCardBindActivity$2 implements DialogInterface.OnClickListener {
    final TreateCardBindActivity activity;
    final TreateCardModel card;

    TreateCardBindActivity$2(TreateCardBindActivity activity, TreateCardModel card) {
        this.activity = activity;
        this.card = card;
    }

    public void onClick(DialogInterface dialog, int which) {
        TreateCardBindTask bindTask =
                new TreateCardBindTask(activity, activity);
        bindTask.addParameter("name", card.name);
        bindTask.addParameter("idCard", card.id_card);
        bindTask.addParameter("cardNo", card.treat_card);
        bindTask.addParameter("phone", card.phone);
        // The hisbr_xx parameter carries pid, and type carries card_type.
        bindTask.addParameter("hisbr_xx", card.pid);
        bindTask.addParameter("type", card.card_type);
        bindTask.request();
        dialog.dismiss();
    }
}
