/*
 * Receives each location fix from the Baidu LocationClient and pushes it into
 * HospitalLocationActivity. It stores the raw coordinates for route searches and builds
 * locationData for the map's location layer and the sensor listener. It also pans the map once
 * when centerOnLocation is set.
 */
package com.lanrelor.rubik.location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

class LocationListener implements BDLocationListener {
    final HospitalLocationActivity activity;

    LocationListener(HospitalLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {

        // A null mapView means onDestroy has run, so late fixes are dropped instead of touching a
        // destroyed map.
        if (location == null || activity.mapView == null) {
            return;

        }

        // Stored first so ActionClickListener's next search starts from this fix.
        activity.currentLatitude = location.getLatitude();
        activity.currentLongitude = location.getLongitude();

        if (activity.locationData == null) {

            // The builder is created on the first fix. Later fixes reuse the builder and update
            // the radius.
            activity.locationDataBuilder = new MyLocationData.Builder();
            activity.locationData = activity.locationDataBuilder
                    .latitude(location.getLatitude()).longitude(location.getLongitude())
                    .accuracy(location.getRadius()).build();
        } else {
            activity.locationData = activity.locationDataBuilder
                    .latitude(location.getLatitude()).longitude(location.getLongitude())
                    .accuracy(location.getRadius()).build();
        }

        // No heading is set here; the orientation sensor listener adds one in a copy built from
        // this data.
        activity.baiduMap.setMyLocationData(activity.locationData);

        if (activity.centerOnLocation) {
            // Cleared before panning, so only this one fix moves the camera and later fixes just
            // move the dot.
            activity.centerOnLocation = false;

            MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(new LatLng(
                    activity.locationData.latitude, activity.locationData.longitude));
            activity.baiduMap.animateMapStatus(u);

        }

    }
}
