/*
 * Describes one map location (kind, coordinates, name, city, route and address) that can cross
 * Android component boundaries as a Parcelable. writeToParcel flattens the fields, and CREATOR
 * rebuilds them through the protected Parcel constructor, so the two field orders have to stay in
 * step. The no-argument constructor leaves every field at its default for callers to fill.
 */
package com.lanrelor.rubik.location.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HospitalLocationModel implements Parcelable {

    /**
     * Kind codes 0 to 4 for locationType; the field is a plain int, so nothing here restricts it
     * to these values.
     */
    public static final int TYPE_HOSPITAL = 0;
    public static final int TYPE_MEDICINE_STORE = 1;
    public static final int TYPE_MEDICINE_HOTEL = 2;
    public static final int TYPE_MEDICINE_BANK = 3;
    public static final int TYPE_MEDICINE_STATION = 4;

    public int locationType;
    public double latitude;
    public double longitude;
    public String name;
    public String city;
    public String busName;
    public String address;

    public HospitalLocationModel() {
    }


    /**
     * A string written as null comes back null.
     */
    protected HospitalLocationModel(Parcel in) {
        locationType = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();
        name = in.readString();
        city = in.readString();
        busName = in.readString();
        address = in.readString();
    }

    /**
     * Android looks up this static field to recreate instances; newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<HospitalLocationModel> CREATOR = new Creator<HospitalLocationModel>() {
        @Override
        public HospitalLocationModel createFromParcel(Parcel in) {
            return new HospitalLocationModel(in);
        }

        @Override
        public HospitalLocationModel[] newArray(int size) {
            return new HospitalLocationModel[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor: an int, two doubles, then four strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(locationType);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(name);
        dest.writeString(city);
        dest.writeString(busName);
        dest.writeString(address);
    }
}
