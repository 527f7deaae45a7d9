/*
 * Holds one bookable slot for a clinic, built from a JSON object or rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor must write and read the fields in the same order. That
 * order differs from the declaration order. Integer fields default to 0 when the JSON key is
 * missing.
 */
package com.lanrelor.rubik.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ListItemRegisterOrderSurplus implements Parcelable {

    public String clinicId;

    public String clinicName;

    public int ampm;

    public int seqNo;

    public String time;

    public String registerTypeName;

    public int datePbId;

    public String weekPbId;

    public String hospitalId;

    public String date;

    public String registerType;

    /**
     * Used by Android to recreate instances from a Parcel; delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator CREATOR = new ListItemRegisterOrderSurplus$1();

    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor exactly: hospitalId goes before date, and weekPbId
     * then datePbId come last. Moving one line here without the matching read would shift every
     * later field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.clinicId);
        dest.writeString(this.clinicName);
        dest.writeInt(this.ampm);
        dest.writeInt(this.seqNo);
        dest.writeString(this.time);
        dest.writeString(this.registerTypeName);
        dest.writeString(this.hospitalId);
        dest.writeString(this.date);
        dest.writeString(this.registerType);
        dest.writeString(this.weekPbId);
        dest.writeInt(this.datePbId);
    }

    /**
     * A null json leaves strings null and ints 0. The ints ampm, seqNo and datePbId read 0 when
     * their key is missing or not numeric.
     */
    public ListItemRegisterOrderSurplus(JSONObject json) {
        if (json != null) {
            this.clinicId = json.optString("clinicId");
            this.clinicName = json.optString("clinicName");
            this.ampm = json.optInt("ampm");
            this.seqNo = json.optInt("xh");
            this.time = json.optString("time");
            this.registerTypeName = json.optString("ghlbmc");
            this.date = json.optString("date");
            this.registerType = json.optString("ghlb");
            this.datePbId = json.optInt("datepbId");
            this.weekPbId = json.optString("weekpbId");
            this.hospitalId = json.optString("hyid");
        }
    }

    /**
     * Reads in the same order writeToParcel writes; any added field must go into both at the same
     * position.
     */
    public ListItemRegisterOrderSurplus(Parcel in) {
        this.clinicId = in.readString();
        this.clinicName = in.readString();
        this.ampm = in.readInt();
        this.seqNo = in.readInt();
        this.time = in.readString();
        this.registerTypeName = in.readString();
        this.hospitalId = in.readString();
        this.date = in.readString();
        this.registerType = in.readString();
        this.weekPbId = in.readString();
        this.datePbId = in.readInt();
    }
}
