/*
 * Describes one article in a list. It is built from a JSON object, carried between components as a
 * Parcelable, and exposed to list adapters through getKey (the title) and getType. The raw content
 * string goes through Html.fromHtml, and the resulting Spanned is cached in htmlContent.
 */
package com.lanrelor.rubik.article.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.MultiTypeViewTypeListener;

public class ListItemActicleModel implements Parcelable, FactoryAdapter.AdapterSingleKeyListener, MultiTypeViewTypeListener {

    public int type;
    public String smallPhoto;
    public String content;
    public String title;
    public String date;
    public String big_photo;
    public long id;
    /**
     * Parsed form of content. The JSON constructor fills it eagerly; in every other case
     * getContent fills it on first call.
     */
    public Spanned htmlContent;

    public ListItemActicleModel() {
    }

    /**
     * For absent keys optString gives "" and optLong gives 0, so a sparse JSON object still builds
     * a model. The content field is read from the key contenturl.
     */
    public ListItemActicleModel(JSONObject news) {
        smallPhoto = news.optString("small_photo");
        big_photo = news.optString("big_photo");
        content = news.optString("contenturl");
        htmlContent = Html.fromHtml(content);
        title = news.optString("title");
        date = news.optString("date");
        id = news.optLong("id");
    }

    /**
     * The first call on a model restored from a Parcel, or made with the empty constructor, parses
     * content once. Later calls reuse the cached Spanned.
     */
    public Spanned getContent() {
        if (htmlContent == null) {
            htmlContent = Html.fromHtml(content);
        }
        return htmlContent;
    }


    /**
     * The read order must match writeToParcel exactly. htmlContent and type are not
     * carried, so they are null or 0 after restore.
     */
    protected ListItemActicleModel(Parcel in) {
        smallPhoto = in.readString();
        content = in.readString();
        title = in.readString();
        date = in.readString();
        id = in.readLong();
        big_photo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire order is smallPhoto, content, title, date, id, big_photo. Reordering only one side
        // shifts every later value when the object is read back.
        dest.writeString(smallPhoto);
        dest.writeString(content);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeLong(id);
        dest.writeString(big_photo);
    }

    /**
     * The Parcelable contract requires this public static field named CREATOR, which Android uses
     * to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ListItemActicleModel> CREATOR = new Parcelable.Creator<ListItemActicleModel>() {
        public ListItemActicleModel createFromParcel(Parcel in) {
            return new ListItemActicleModel(in);
        }

        public ListItemActicleModel[] newArray(int size) {
            return new ListItemActicleModel[size];
        }
    };

    @Override
    public String getKey() {
        // The title doubles as the single text line that MedicineNewsAdapter shows.
        return title;
    }

    @Override
    public int getType() {
        // Returns 0 whatever the type field holds, so every article reports the same view type.
        return 0;
    }
}
