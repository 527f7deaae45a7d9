/*
 * Holds one detail entry's text and view type; getContent parses the text as HTML once and caches
 * it, so later changes to text are not reflected.
 */
package com.lanrelor.rubik.healthpedia.model;

import android.text.Html;
import android.text.Spanned;

import zj.health.patient.model.MultiTypeViewTypeListener;

public class DetailModel implements MultiTypeViewTypeListener {
    public String text;
    public Spanned htmlText;
    public int contentType;

    public String getText() {
        return text;
    }

    public Spanned getContent() {
        if (htmlText == null) htmlText = Html.fromHtml(text);
        return htmlText;
    }

    @Override
    public int getType() {
        return contentType;
    }
}
