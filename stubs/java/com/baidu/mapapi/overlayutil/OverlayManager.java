// Stand-in for the Baidu map/location/route SDK (a renderer and a device; not served): overlay helper base
// (the SDK demo's overlayutil): puts a route's two ends on the map as markers and centres the map
// between them. Nothing is drawn.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;

public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {
    protected final BaiduMap baiduMap;
    RouteLine route;

    public OverlayManager(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void addToMap() {
        if (route != null) {
            baiduMap.addOverlay(new MarkerOptions().position(route.getStarting()));
            baiduMap.addOverlay(new MarkerOptions().position(route.getTerminal()));
        }
    }

    public void zoomToSpan() {
        if (route != null) {
            LatLng a = route.getStarting();
            LatLng b = route.getTerminal();
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(
                    new LatLng((a.latitude + b.latitude) / 2, (a.longitude + b.longitude) / 2)));
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
