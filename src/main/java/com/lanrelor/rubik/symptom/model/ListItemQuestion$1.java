/*
 * Creator for ListItemQuestion: rebuilds one through its Parcel constructor and makes null-filled
 * arrays of the requested size.
 */
package com.lanrelor.rubik.symptom.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ListItemQuestion$1 implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new ListItemQuestion(parcel);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ListItemQuestion[size];
	}
	ListItemQuestion$1() {}
}
