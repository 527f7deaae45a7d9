/*
 * Handles clicks on one of the seven date cells built in onCreate; dateIndex is the cell's
 * position, 0 for tomorrow up to 6.
 */
package com.lanrelor.rubik.registration;

import android.view.View;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class RegisterDoctorListActivity$3 implements View.OnClickListener {
  final RegisterDoctorListActivity activity;
  
  final int dateIndex;
  
  RegisterDoctorListActivity$3(RegisterDoctorListActivity activity, int dateIndex) {
    this.activity = activity;
    this.dateIndex = dateIndex;
  }
  
  @Override
  public void onClick(View v) {
    CrashTrail.getInstance().onClickEventEnter(v, RegisterDoctorListActivity.class);
    // The previous cell is found through selectedDateIndex, so it is restyled before that index is
    // overwritten; clicking the current date does nothing.
    if (activity.selectedDateIndex != dateIndex) {
      v.setBackgroundResource(R.drawable.bg_register_date_select);
      ((TextView)v).setTextColor(activity.getResources().getColor(R.color.white));
      ((TextView)activity.dateViews.get(activity.selectedDateIndex)).setTextColor(activity.getResources().getColor(R.color.black));
      ((TextView)activity.dateViews.get(activity.selectedDateIndex)).setBackgroundColor(activity.getResources().getColor(R.color.white));
      activity.selectedDateIndex = dateIndex;
      // Shows the bucket at the new index; for example, index 2 lists schedules dated two days
      // after the first cell.
      activity.refreshList();
    }
  }
}
