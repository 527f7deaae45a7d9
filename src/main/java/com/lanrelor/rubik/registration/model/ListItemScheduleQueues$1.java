/*
 * Parcelable creator that rebuilds a ListItemScheduleQueues through its Parcel constructor and
 * makes typed arrays of the requested size.
 */
package com.lanrelor.rubik.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ListItemScheduleQueues$1 implements Parcelable.Creator {
    public final Object createFromParcel(Parcel source) {
        return new ListItemScheduleQueues(source);
    }

    public final Object[] newArray(int size) {
        return new ListItemScheduleQueues[size];
    }
}
