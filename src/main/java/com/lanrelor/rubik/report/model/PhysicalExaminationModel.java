/*
 * Holds one examination record as five text fields, filled either from a JSON object or from an
 * Android Parcel. writeToParcel and the Parcel constructor form a pair that must agree on field
 * order so instances survive being passed between components; CREATOR is the hook the platform
 * uses to rebuild them.
 */
package com.lanrelor.rubik.report.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class PhysicalExaminationModel implements Parcelable {
    public PhysicalExaminationModel() {

    }

    /**
     * A null object leaves all five fields null, while a non-null one yields an empty string for
     * any missing key, since optString falls back to "".
     */
    public PhysicalExaminationModel(JSONObject job) {
        if (job != null) {
            treate_card = job.optString("treate_card");
            check_item = job.optString("check_item");
            date_time = job.optString("date_time");
            check_status = job.optString("check_status");
            check_result = job.optString("check_result");
        }
    }

    public String treate_card;
    public String check_item;
    public String date_time;
    public String check_status;
    public String check_result;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(treate_card);
        dest.writeString(check_item);
        dest.writeString(date_time);
        dest.writeString(check_status);
        dest.writeString(check_result);
    }

    /**
     * Reads in the same order writeToParcel writes: card, item, date, status, result.
     */
    public PhysicalExaminationModel(Parcel source) {
        treate_card = source.readString();
        check_item = source.readString();
        date_time = source.readString();
        check_status = source.readString();
        check_result = source.readString();
    }

    /**
     * Parcelable requires this public static field to be named CREATOR.
     */
    public static final Parcelable.Creator<PhysicalExaminationModel> CREATOR = new Parcelable.Creator<PhysicalExaminationModel>() {
        public PhysicalExaminationModel createFromParcel(Parcel source) {
            return new PhysicalExaminationModel(source);
        }

        public PhysicalExaminationModel[] newArray(int size) {
            return new PhysicalExaminationModel[size];
        }
    };

}
