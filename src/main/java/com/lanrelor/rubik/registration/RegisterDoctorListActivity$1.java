/*
 * Handles clicks on the expert tab: when the common tab is active, it moves the highlight to the
 * expert tab (selected background, white text), sets selectedTab to 0 and rebuilds the list from
 * schedules the activity already holds.
 */
package com.lanrelor.rubik.registration;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class RegisterDoctorListActivity$1 implements View.OnClickListener {
  final RegisterDoctorListActivity activity;
  
  RegisterDoctorListActivity$1(RegisterDoctorListActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {
    CrashTrail.getInstance().onClickEventEnter(v, RegisterDoctorListActivity.class);
    // A click on the tab that is already selected does nothing.
    if (activity.selectedTab == 1) {
      activity.expertTab.setBackgroundResource(R.drawable.bg_register_date_select);
      activity.expertTab.setTextColor(activity.getResources().getColor(R.color.white));
      activity.commonTab.setTextColor(activity.getResources().getColor(R.color.black));
      activity.commonTab.setBackgroundColor(activity.getResources().getColor(R.color.white));
      activity.selectedTab = 0;
      activity.refreshList();
    }
  }
}
