/*
 * Possible-symptom entry built either from JSON or from an id, text and a list of related ids, and
 * parceled between components. equals and hashCode use id, symptom and have_question only, so
 * entries that differ only in ids are equal. havaQuestion treats every value except the exact
 * string "0" as true. The parcel writes a presence byte before ids, so a null list comes back as
 * null.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONObject;

public class ListItemPossibleSymptomModel implements Parcelable {

    public long id;
    public String symptom;
    public String have_question;
    /**
     * Set only by the three-argument constructor or a parcel; the JSON constructor leaves it null.
     */
    public ArrayList<Long> ids;


    /**
     * have_question stays null here, so havaQuestion returns true for such entries.
     */
    public ListItemPossibleSymptomModel(long id, String symptom, ArrayList<Long> ids) {
        this.id = id;
        this.symptom = symptom;
        this.ids = ids;
    }

    public ListItemPossibleSymptomModel(JSONObject jsonObject) {
        id = jsonObject.optLong("id");
        symptom = jsonObject.optString("symptom");
        have_question = jsonObject.optString("have_question");
    }

    public boolean havaQuestion() {
        // Example: "0" gives false, while "1", "" and null all give true; calling equals on the
        // literal makes a null field safe.
        return !("0".equals(have_question));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((have_question == null) ? 0 : have_question.hashCode());
        // Folds the 64-bit id into an int by XORing its high and low halves, the same scheme
        // Long.hashCode uses.
        result = prime * result + (int) (id ^ (id >>> 32));
        result = prime * result + ((symptom == null) ? 0 : symptom.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ListItemPossibleSymptomModel other = (ListItemPossibleSymptomModel) obj;
        if (have_question == null) {
            if (other.have_question != null)
                return false;
        } else if (!have_question.equals(other.have_question))
            return false;
        if (id != other.id)
            return false;
        if (symptom == null) {
            if (other.symptom != null)
                return false;
        } else if (!symptom.equals(other.symptom))
            return false;
        return true;
    }

    protected ListItemPossibleSymptomModel(Parcel in) {
        id = in.readLong();
        symptom = in.readString();
        have_question = in.readString();
        // 0x01 means a list follows; any other byte leaves ids null without reading further.
        if (in.readByte() == 0x01) {
            ids = new ArrayList<Long>();
            in.readList(ids, Long.class.getClassLoader());
        } else {
            ids = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(symptom);
        dest.writeString(have_question);
        // A null list is written as the single byte 0x00, which the parcel constructor reads
        // before deciding whether a list follows.
        if (ids == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(ids);
        }
    }

    public static final Creator<ListItemPossibleSymptomModel> CREATOR = new Creator<ListItemPossibleSymptomModel>() {
        @Override
        public ListItemPossibleSymptomModel createFromParcel(Parcel in) {
            return new ListItemPossibleSymptomModel(in);
        }

        @Override
        public ListItemPossibleSymptomModel[] newArray(int size) {
            return new ListItemPossibleSymptomModel[size];
        }
    };
}
