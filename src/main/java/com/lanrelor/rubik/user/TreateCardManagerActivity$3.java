package com.lanrelor.rubik.user;

import android.content.DialogInterface;

import com.lanrelor.rubik.user.task.TreateCardUnbindTask;

import zj.health.patient.model.TreateCardModel;

/**
 * Confirm button of the unbind dialog.
 */
class TreateCardManagerActivity$3 implements DialogInterface.OnClickListener{
    final TreateCardManagerActivity activity;
    final TreateCardModel card;

    TreateCardManagerActivity$3(TreateCardManagerActivity paramTreateCardManagerActivity, TreateCardModel paramTreateCardModel) {
        activity = paramTreateCardManagerActivity;
        card = paramTreateCardModel;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        TreateCardUnbindTask localTreateCardUnbindTask = new TreateCardUnbindTask(activity, activity);
        // Prefixing with "" turns the id into its text form, whatever its type.
        localTreateCardUnbindTask.setParameter("" + card.id);
        localTreateCardUnbindTask.request();
        // The dialog is dismissed after the request has been queued.
        paramDialogInterface.dismiss();
    }
}
