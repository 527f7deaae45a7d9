/*
 * Parcelable creator that rebuilds a DoctorScheduleTimePair through its Parcel constructor and
 * makes typed arrays of the requested size.
 */
package com.lanrelor.rubik.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

final class DoctorScheduleTimePair$1 implements Parcelable.Creator {
    public final Object createFromParcel(Parcel source) {
        return new DoctorScheduleTimePair(source);
    }

    public final Object[] newArray(int size) {
        return new DoctorScheduleTimePair[size];
    }
}
