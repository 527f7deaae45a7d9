/*
 * Handles clicks on the common tab, mirroring the expert-tab listener but setting selectedTab to
 * 1. onCreate only requests showType 0, so the first switch here fetches common schedules with
 * loadSchedules(1), and later switches rebuild the list from what that fetch stored.
 */
package com.lanrelor.rubik.registration;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class RegisterDoctorListActivity$2 implements View.OnClickListener {
  final RegisterDoctorListActivity activity;
  
  RegisterDoctorListActivity$2(RegisterDoctorListActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {
    CrashTrail.getInstance().onClickEventEnter(v, RegisterDoctorListActivity.class);
    if (activity.selectedTab == 0) {
      activity.commonTab.setBackgroundResource(R.drawable.bg_register_date_select);
      activity.commonTab.setTextColor(activity.getResources().getColor(R.color.white));
      activity.expertTab.setTextColor(activity.getResources().getColor(R.color.black));
      activity.expertTab.setBackgroundColor(activity.getResources().getColor(R.color.white));
      activity.selectedTab = 1;
      if (activity.firstLoad) {
        activity.loadSchedules(1);
      } else {
        activity.refreshList();
      }
      // Cleared after either branch, so the fetch runs once per activity instance.
      activity.firstLoad = false;
    }
  }
}
