/*
 * Parcelable creator that rebuilds ListItemActicleModel objects from a Parcel and allocates typed
 * arrays of them.
 */
package com.lanrelor.rubik.medicine.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ListItemActicleModelCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(final Parcel in) {
		return new ListItemActicleModel(in);
	}

	@Override
	public final Object[] newArray(final int size) {
		return new ListItemActicleModel[size];
	}
}
