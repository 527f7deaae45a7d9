/*
 * Handles the asynchronous results of the route searches started by ActionClickListener and draws
 * the first route on HospitalLocationActivity's map. The driving, transit and walking callbacks
 * follow one pattern. A missing or failed result shows a toast. Otherwise the callback clears the
 * map, builds the matching overlay, makes it the marker click listener, adds it and zooms to fit.
 */
package com.lanrelor.rubik.location;

import com.baidu.mapapi.overlayutil.TransitRouteOverlay;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;

import zj.health.patient.utils.Toaster;

class RoutePlanResultListener implements OnGetRoutePlanResultListener {
    final HospitalLocationActivity activity;

    RoutePlanResultListener(HospitalLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        
        // A null result or any error code, such as no route found, shows the baidu_no_data toast
        // and leaves the current map unchanged.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toaster.show(activity.getApplicationContext(), R.string.baidu_no_data);
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Clearing first keeps an earlier route from staying under the new one.
            activity.baiduMap.clear();
            // Only the first of the returned route lines is kept and drawn; it is stored in
            // routeLine, and the overlay that draws it in overlayManager.
            activity.routeLine = result.getRouteLines().get(0);
            HospitalLocationActivity.MyDrivingRouteOverlay overlay = activity.new MyDrivingRouteOverlay(
                    activity.baiduMap);
            // Registered as the marker click listener so taps on the route's markers reach this
            // overlay.
            activity.baiduMap.setOnMarkerClickListener(overlay);
            activity.overlayManager = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            // Fits the camera to the whole route once it is on the map.
            overlay.zoomToSpan();

        }

        
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
        
        // Same handling as the driving result, with the transit overlay.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toaster.show(activity.getApplicationContext(), R.string.baidu_no_data);
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            activity.baiduMap.clear();
            activity.routeLine = result.getRouteLines().get(0);
            TransitRouteOverlay overlay = activity.new MyTransitRouteOverlay(
                    activity.baiduMap);
            activity.baiduMap.setOnMarkerClickListener(overlay);
            activity.overlayManager = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();

        }
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        // Same handling as the driving result, with the walking overlay.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toaster.show(activity.getApplicationContext(), R.string.baidu_no_data);
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            activity.baiduMap.clear();
            activity.routeLine = result.getRouteLines().get(0);
            HospitalLocationActivity.MyWalkingRouteOverlay overlay = activity.new MyWalkingRouteOverlay(
                    activity.baiduMap);
            activity.baiduMap.setOnMarkerClickListener(overlay);
            activity.overlayManager = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();

        }
    }
}
