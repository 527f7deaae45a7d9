// Stand-in for the Baidu map/location/route SDK (a renderer and a device; not served): location client settings (only the scan span is used here).
package com.baidu.location;

public class LocationClientOption {
    int scanSpan;

    public void setOpenGps(boolean open) {
    }

    public void setAddrType(String type) {
    }

    public void setCoorType(String type) {
    }

    /** Milliseconds between fixes; below 1000 means one fix per start(). */
    public void setScanSpan(int millis) {
        scanSpan = millis;
    }

    public void setTimeOut(int millis) {
    }

    public void setIsNeedAddress(boolean need) {
    }

    public void setNeedDeviceDirect(boolean need) {
    }
}
