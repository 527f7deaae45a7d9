/*
 * Handles a pick in the period popup. It shows the chosen label and clears any chosen slot and
 * settlement, then either fetches that half-day's slots or reuses the cached list.
 */
package com.lanrelor.rubik.registration;

import com.lanrelor.rubik.registration.task.ListRegisterOrderSurplusTask;
import com.pelvofen.widget.titlepup.TitlePopup;

class RegisterActivity$1 implements TitlePopup.OnItemOnClickListener {
    final RegisterActivity activity;
    final String[] periods;

    RegisterActivity$1(RegisterActivity activity, String[] items) {
        this.activity = activity;
        this.periods = items;
    }

    @Override
    public final void onItemClick(int position) {
        activity.periodButton.setText(periods[position]);

        // 清空已选号源和结算id
        activity.selectedOrderId = "";
        activity.settlementId = "";

        if (!activity.needsReload) {
            // Position 0 maps to morningSurplus and 1 to afternoonSurplus, and position + 1 gives
            // the ampm code that setSurplusList splits on. For example, index 1 requests period 2
            // when its cache is empty.
            if (position == 0 && activity.morningSurplus.size() <= 0 || position == 1 && activity.afternoonSurplus.size() <= 0) {
                new ListRegisterOrderSurplusTask(activity, activity).setParams(activity.schedule.weekpbId, activity.registerType, position + 1).requestIndex();
            } else {
                activity.updateSelectedOrderId();
            }
        } else {
            new ListRegisterOrderSurplusTask(activity, activity).setParams(activity.schedule.weekpbId, activity.registerType, position + 1).requestIndex();
        }

    }
}
