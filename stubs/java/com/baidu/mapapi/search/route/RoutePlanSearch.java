// Stand-in for the Baidu map/location/route SDK (a renderer and a device; not served): route search. The
// answer, on the main thread, is one straight line from the start to the end (RESULT_NOT_FOUND
// when an end is missing).
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

public class RoutePlanSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final DrivingRouteResult result = new DrivingRouteResult(
                ends(option.from, option.to) ? new DrivingRouteLine(option.from.location, option.to.location) : null);
        return answer(new Runnable() {
            @Override
            public void run() {
                listener.onGetDrivingRouteResult(result);
            }
        });
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        // This stub ignores the option's city when it builds the route; the SDK's transit search
        // uses the city to plan the route.
        final TransitRouteResult result = new TransitRouteResult(
                ends(option.from, option.to) ? new TransitRouteLine(option.from.location, option.to.location) : null);
        return answer(new Runnable() {
            @Override
            public void run() {
                listener.onGetTransitRouteResult(result);
            }
        });
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        final WalkingRouteResult result = new WalkingRouteResult(
                ends(option.from, option.to) ? new WalkingRouteLine(option.from.location, option.to.location) : null);
        return answer(new Runnable() {
            @Override
            public void run() {
                listener.onGetWalkingRouteResult(result);
            }
        });
    }

    private static boolean ends(PlanNode from, PlanNode to) {
        return from != null && to != null && from.location != null && to.location != null;
    }

    private boolean answer(Runnable deliver) {
        if (listener == null) {
            return false;
        }
        handler.post(deliver);
        return true;
    }
}
