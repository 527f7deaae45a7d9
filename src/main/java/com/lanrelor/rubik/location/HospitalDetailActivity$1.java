/*
 * Click handler for HospitalDetailActivity's hospital_detail_navigation_perihery button. Once the
 * activity's ready flag is set, it opens HospitalperiheryActivity with the activity's
 * locationModel as the "model" extra. Clicks made before loading finishes do nothing.
 */
package com.lanrelor.rubik.location;

import android.content.Intent;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class HospitalDetailActivity$1 implements View.OnClickListener {

  final HospitalDetailActivity activity;

  HospitalDetailActivity$1(HospitalDetailActivity activity0) {
    activity = activity0;
  }

  @Override
  public void onClick(View v) {
    CrashTrail.getInstance().onClickEventEnter(v, HospitalDetailActivity.class);
    if (activity.ready) {
      Intent intent = new Intent(activity, HospitalperiheryActivity.class);
      intent.putExtra("model", activity.locationModel);
      activity.startActivity(intent);
    }
  }

}
