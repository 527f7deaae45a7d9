package com.lanrelor.rubik.user;

import android.view.View;
import android.widget.AdapterView;

import zj.health.patient.model.TreateCardModel;

/**
 * Long-press handler that starts unbinding a card.
 */
class TreateCardManagerActivity$2 implements AdapterView.OnItemLongClickListener {
    final TreateCardManagerActivity activity;

    TreateCardManagerActivity$2(TreateCardManagerActivity paramTreateCardManagerActivity) {
        activity = paramTreateCardManagerActivity;
    }

    public boolean onItemLongClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        if (activity.from == 0) {
            // Recorded before the dialog opens, so removeUnboundCard deletes the row that was
            // pressed.
            activity.unbindPosition = paramInt;
            TreateCardManagerActivity.showUnbindDialog(activity, (TreateCardModel) activity.cardAdapter.getItem(paramInt));
        }
        // Returns false, so the long press is not reported as consumed.
        return false;
    }
}
