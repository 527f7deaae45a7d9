package com.lanrelor.rubik.location.utils;

import android.content.Context;

/**
 * Holds the hospital's map position, city and name for the map screens. The application sets them
 * from its string resources at start and releases them when it terminates.
 */
public final class BaiduMapInit {

    public static double latitude;
    public static double longitude;
    public static String city;
    public static String hospitalName;
    /** No start value carries an address, so it stays null. */
    public static String address;

    private BaiduMapInit() {
    }

    public static void init(Context context, String latitude, String longitude, String city,
            String hospitalName) {
        BaiduMapInit.latitude = Double.parseDouble(latitude);
        BaiduMapInit.longitude = Double.parseDouble(longitude);
        BaiduMapInit.city = city;
        BaiduMapInit.hospitalName = hospitalName;
    }

    public static void destroy(Context context) {
        latitude = 0;
        longitude = 0;
        city = null;
        hospitalName = null;
        address = null;
    }
}
