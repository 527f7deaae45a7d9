/*
 * Creator for ListItemQuestionItem: rebuilds one through its Parcel constructor and makes
 * null-filled arrays of the requested size.
 */
package com.lanrelor.rubik.symptom.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ListItemQuestionItem$1 implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new ListItemQuestionItem(parcel);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ListItemQuestionItem[size];
	}
	ListItemQuestionItem$1() {}
}
