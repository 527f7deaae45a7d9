/*
 * Click listener made on each bind for one row of the selectable card list. It holds the row
 * position captured at bind time, records the click with CrashTrail, and asks the holder to make
 * that position the single selected card.
 */
package com.lanrelor.rubik.user.adapter;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ListItemTreatCardCheckAdapter$ViewHolder$1 implements View.OnClickListener {
    final ListItemTreatCardCheckAdapter$ViewHolder holder;
    final int position;

    ListItemTreatCardCheckAdapter$ViewHolder$1(ListItemTreatCardCheckAdapter$ViewHolder viewHolder, int i) {
        this.holder = viewHolder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, ListItemTreatCardCheckAdapter.class);
        this.holder.selectItem(this.position);
    }
}
