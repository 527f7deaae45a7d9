/*
 * Holds one answer option with an id, content, seq and a check flag. JSON fills only the first
 * three, so isCheck starts false until ListItemCheckAdapter.update toggles it. As a Parcelable it
 * writes id, content, seq and isCheck in that order, and the Parcel constructor reads them back in
 * the same order.
 */
package com.lanrelor.rubik.symptom.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ListItemQuestionItem implements Parcelable {

    public long id;
    public String content;
    public int seq;

    public boolean isCheck;

    public ListItemQuestionItem(JSONObject object) {
        this.id = object.optLong("id");
        this.content = object.optString("content");
        this.seq = object.optInt("seq");
    }

    protected ListItemQuestionItem(Parcel in) {
        id = in.readLong();
        content = in.readString();
        seq = in.readInt();
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isCheck = in.readByte() != 0;
    }

    public static final Creator<ListItemQuestionItem> CREATOR = new Creator<ListItemQuestionItem>() {
        @Override
        public ListItemQuestionItem createFromParcel(Parcel in) {
            return new ListItemQuestionItem(in);
        }

        @Override
        public ListItemQuestionItem[] newArray(int size) {
            return new ListItemQuestionItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(content);
        dest.writeInt(seq);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }
}
