/*
 * Starts a route search from the user's last location fix to the hospital when one of the three
 * travel-mode buttons is tapped. It reads the coordinates and buttons from
 * HospitalLocationActivity and creates the activity's RoutePlanSearch on first use. The result
 * arrives later, asynchronously, in RoutePlanResultListener.
 */
package com.lanrelor.rubik.location;

import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ActionClickListener implements View.OnClickListener {
    final HospitalLocationActivity activity;

    ActionClickListener(HospitalLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, HospitalLocationActivity.class);
        activity.busButton.setEnabled(true);
        activity.drivingButton.setEnabled(true);
        activity.walkButton.setEnabled(true);

        // Re-enabling all three buttons and then disabling the tapped one leaves only the current
        // mode greyed out: tapping bus and then walk disables walk and frees bus again.
        v.setEnabled(false);

        // currentLatitude and currentLongitude are written only by LocationListener, so before the
        // first fix they still hold 0.0.
        PlanNode stNode = PlanNode.withLocation(new LatLng(activity.currentLatitude,
                activity.currentLongitude));
        PlanNode enNode = PlanNode.withLocation(new LatLng(activity.latitude, activity.longitude));

        // Created lazily so the result listener is attached once, on the first tap.
        if (activity.routePlanSearch == null) {
            activity.routePlanSearch = RoutePlanSearch.newInstance();
            activity.routePlanSearch.setOnGetRoutePlanResultListener(activity.routeResultListener);
        }

        // Only the transit search is given a city, taken from the model passed to the activity.
        if (activity.busButton.equals(v)) {
            activity.routePlanSearch.transitSearch(new TransitRoutePlanOption().from(stNode)
                    .city(activity.city).to(enNode));
        } else if (activity.drivingButton.equals(v)) {
            activity.routePlanSearch
                    .drivingSearch(new DrivingRoutePlanOption().from(stNode).to(enNode));
        } else if (activity.walkButton.equals(v)) {
            activity.routePlanSearch
                    .walkingSearch(new WalkingRoutePlanOption().from(stNode).to(enNode));
        }

    }
}
