/*
 * On a long press in manager mode, records the row in unbindPosition and opens the unbind
 * confirmation for that card.
 */
package com.lanrelor.rubik.user;

import android.view.View;
import android.widget.AdapterView;

import zj.health.patient.model.TreateCardModel;

class TreateCardManagerActivity$2 implements AdapterView.OnItemLongClickListener {
    final TreateCardManagerActivity activity;

    TreateCardManagerActivity$2(TreateCardManagerActivity activity) {
        this.activity = activity;
    }

    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // onCreate attaches this listener only when from is 0, so this check repeats that rule.
        // Returning false leaves the long press unconsumed.
        if (activity.from == 0) {
            activity.unbindPosition = position;
            TreateCardManagerActivity.showUnbindDialog(activity, (TreateCardModel) activity.cardAdapter.getItem(position));
        }
        return false;
    }
}
