/*
 * Health-education item built from a JSON object and passed between Android components as a
 * Parcelable. The parcel constructor must read fields in the same order that writeToParcel writes
 * them (id, health_name, time, dept_name, description), so the two change together.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class EducateModel implements Parcelable {

    public int id;
    public String health_name;
    public String time;
    public String dept_name;
    public String description;


    public EducateModel(JSONObject obj) {
        // A null object leaves every field at its default: 0 for id and null for the strings.
        if (obj != null) {
            // Missing keys give 0 or "" through the opt methods instead of throwing.
            id = obj.optInt("id");
            health_name = obj.optString("health_name");
            dept_name = obj.optString("dept_name");
            time = obj.optString("time");
            description = obj.optString("description");

        }

    }

    protected EducateModel(Parcel in) {
        id = in.readInt();
        health_name = in.readString();
        time = in.readString();
        dept_name = in.readString();
        description = in.readString();
    }

    public static final Creator<EducateModel> CREATOR = new Creator<EducateModel>() {
        @Override
        public EducateModel createFromParcel(Parcel in) {
            return new EducateModel(in);
        }

        @Override
        public EducateModel[] newArray(int size) {
            return new EducateModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(health_name);
        dest.writeString(time);
        dest.writeString(dept_name);
        dest.writeString(description);
    }
}
