// Stand-in for the Baidu map/location/route SDK (a renderer and a device; not served): receives location fixes.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
