/*
 * Article list item parsed from JSON, with its content also held as HTML-rendered text. getKey
 * returns the title for single-key lists, getType returns 0 for multi-type lists, and the class
 * crosses components as a Parcelable. htmlContent is not parceled: after unparceling or the empty
 * constructor it is null, and getContent rebuilds it from content on first call.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemActicleModel implements Parcelable, FactoryAdapter.AdapterSingleKeyListener, MultiTypeViewTypeListener{

    public  String smallPhoto;
    public  String big_photo;
    public  String content;
    /**
     * Derived from content; callers should read it through getContent, which fills it when
     * missing.
     */
    public Spanned htmlContent;
    public  String title;
    public  String date;
    public  long id;
    public int class_id;
    public String last_week_click;
    public String last_month_click;
    public int type;

    public ListItemActicleModel() {
    }

    public ListItemActicleModel(JSONObject jsonObject) {
        smallPhoto = jsonObject.optString("small_photo");
        big_photo = jsonObject.optString("big_photo");
        content = jsonObject.optString("content");
        // Parsed eagerly here, so a model built from JSON never needs the lazy path in getContent.
        htmlContent = Html.fromHtml(content);
        title = jsonObject.optString("title");
        date = jsonObject.optString("date");
        id = jsonObject.optLong("id");
        // Left at 0 when the key is absent.
        if(jsonObject.has("class_id")) {
            class_id = jsonObject.optInt("class_id");
        }
        last_week_click = jsonObject.optString("last_week_click");
        last_month_click = jsonObject.optString("last_month_click");
    }

    public Spanned getContent() {
        // Built once on first call and reused afterward.
        if(htmlContent == null) {
            htmlContent = Html.fromHtml(content);
        }
        return htmlContent;
    }

    /**
     * Read order must match writeToParcel exactly. type is not carried.
     */
    protected ListItemActicleModel(Parcel in) {
        smallPhoto = in.readString();
        content = in.readString();
        title = in.readString();
        date = in.readString();
        id = in.readLong();
        class_id = in.readInt();
        last_week_click = in.readString();
        last_month_click = in.readString();
        big_photo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // htmlContent is not written; the receiving side rebuilds it from content through
        // getContent.
        dest.writeString(smallPhoto);
        dest.writeString(content);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeLong(id);
        dest.writeInt(class_id);
        dest.writeString(last_week_click);
        dest.writeString(last_month_click);
        dest.writeString(big_photo);
    }

    public static final Creator<ListItemActicleModel> CREATOR = new Creator<ListItemActicleModel>() {
        @Override
        public ListItemActicleModel createFromParcel(Parcel in) {
            return new ListItemActicleModel(in);
        }

        @Override
        public ListItemActicleModel[] newArray(int size) {
            return new ListItemActicleModel[size];
        }
    };

    @Override
    public String getKey() {
        return title;
    }

    @Override
    public int getType() {
        // Every article reports view type 0.
        return 0;
    }
}
