// Stand-in for the Baidu map/location/route SDK (a renderer and a device; not served): a driving route.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;

public class DrivingRouteLine extends RouteLine {
    DrivingRouteLine(LatLng starting, LatLng terminal) {
        super(starting, terminal);
    }
}
