/*
 * Holds one question with an id, a title, a seq sort order and its answer options, built from JSON
 * or restored from a Parcel. The JSON form reads the options from the list1 array, while position
 * is never read from JSON and starts at 0. Fields and the option list are written in a fixed order
 * that the Parcel constructor reads back, and questions sort by ascending seq.
 */
package com.lanrelor.rubik.symptom.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.utils.ParseUtil;

public class ListItemQuestion implements Parcelable, Comparable<ListItemQuestion> {

    public long id;
    public String title;
    public int seq;
    public int position;
    public ArrayList<ListItemQuestionItem> items;


    /**
     * Leaves seq and position at 0 and items null.
     */
    public ListItemQuestion(long id, String title) {
        this.id = id;
        this.title = title;
    }

    public ListItemQuestion(JSONObject object) {
        this.id = object.optLong("id");
        this.title = object.optString("title");
        this.seq = object.optInt("seq");
        this.items = ParseUtil.parseList(items, object.optJSONArray("list1"), ListItemQuestionItem.class);
    }

    protected ListItemQuestion(Parcel in) {
        id = in.readLong();
        title = in.readString();
        seq = in.readInt();
        position = in.readInt();
        // Marker byte 0x01 means a list follows and any other value means items was null. The read
        // order must match writeToParcel exactly: id, title, seq, position, marker, then the list.
        if (in.readByte() == 0x01) {
            items = new ArrayList<>();
            in.readList(items, ListItemQuestionItem.class.getClassLoader());
        } else {
            items = null;
        }
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to make typed arrays of them.
     */
    public static final Creator<ListItemQuestion> CREATOR = new Creator<ListItemQuestion>() {
        @Override
        public ListItemQuestion createFromParcel(Parcel in) {
            return new ListItemQuestion(in);
        }

        @Override
        public ListItemQuestion[] newArray(int size) {
            return new ListItemQuestion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeInt(seq);
        dest.writeInt(position);
        // The marker keeps null and empty lists apart: null comes back as null, and an empty list
        // comes back as an empty list.
        if (items == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(items);
        }
    }

    @Override
    public int compareTo(ListItemQuestion another) {
        // A null argument ranks below this question.
        if (another == null) {
            return 1;
        }
        // Comparing without subtraction avoids overflow; for example, seq 2 against seq 5 gives
        // -1, so the lower seq comes first.
        return another.seq == seq ? 0 : another.seq >= seq ? -1 : 1;
    }
}
