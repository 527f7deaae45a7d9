/*
 * Bundles a coordinate pair with a display name; the constructor stores its title argument in
 * name.
 */
package com.lanrelor.rubik.location.event;

public class LocationEvent {
    public double latitude;
    public double longitude;
    public String name;

    public LocationEvent(double latitude, double longitude, String title) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = title;
    }
}
