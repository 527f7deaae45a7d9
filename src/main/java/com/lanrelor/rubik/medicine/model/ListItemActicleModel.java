/*
 * Represents one article row in a list, built either from JSON or from a Parcel, with the title as
 * its adapter key. The JSON constructor parses the content HTML right away, while an item restored
 * from a Parcel parses it in getContent on first use.
 */
package com.lanrelor.rubik.medicine.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemActicleModel implements Parcelable, FactoryAdapter.AdapterSingleKeyListener {
	public long id;
	public String smallPhoto;
	public String big_photo;
	public String title;
	public String date;
	public String content;

	public Spanned htmlContent;

	public ListItemActicleModel() {
	}

	public ListItemActicleModel(JSONObject obj) {
		smallPhoto = obj.optString("small_photo");
		big_photo = obj.optString("big_photo");
		content =obj.optString("content");
		htmlContent = Html.fromHtml(content);
		title = obj.optString("title");
		date = obj.optString("date");
		// A missing id key yields 0.
		id = obj.optLong("id");
	}

	public Spanned getContent() {
		if (htmlContent == null) {
			htmlContent = Html.fromHtml(content);
		}
		return htmlContent;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them. big_photo and htmlContent are
	 * not parcelled, so a restored item has big_photo null and rebuilds htmlContent from content
	 * when asked.
	 */
	protected ListItemActicleModel(Parcel in) {
		smallPhoto = in.readString();
		content = in.readString();
		title = in.readString();
		date = in.readString();
		id = in.readLong();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here must match the read order in the Parcel constructor, or fields land
		// in the wrong members.
		dest.writeString(smallPhoto);
		dest.writeString(content);
		dest.writeString(title);
		dest.writeString(date);
		dest.writeLong(id);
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
		// The title is the key, so two articles with the same title give the same key.
		return title;
	}
}
