// Stand-in for the Baidu map/location/route SDK (a renderer and a device; not served): a marker image.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {
    final int resId;
    View view;

    BitmapDescriptor(int resId, View view) {
        this.resId = resId;
        this.view = view;
    }

    public void recycle() {
        view = null;
    }
}
