/*
 * Holds one detail text and parses it with Html.fromHtml only when needed, caching the Spanned in
 * htmlText until setText replaces the text. getContent and format share that lazy parse.
 * contentType, returned by getType, picks the view type.
 */
package com.lanrelor.rubik.disease.model;

import android.text.Html;
import android.text.Spanned;

import zj.health.patient.model.MultiTypeViewTypeListener;

public class DetailModel implements MultiTypeViewTypeListener {
    public String text;
    public Spanned htmlText;
    public int contentType;

    public Spanned getContent() {
        if (this.htmlText == null) {
            this.htmlText = Html.fromHtml(text);
        }
        return this.htmlText;
    }

    public String getText() {
        return text;
    }

    public void format() {
        if (this.htmlText == null) {
            this.htmlText = Html.fromHtml(text);
        }
    }

    public void setText(String text) {
        setText(text, false);
    }

    public void setText(String text, boolean isHtml) {
        this.text = text;
        // Clearing the cache makes the next getContent or format reparse the new text rather than
        // return the old Spanned.
        this.htmlText = null;
        if (isHtml) {
            // Only a true flag changes contentType; a false flag keeps its previous value, which
            // starts at 0.
            contentType = 1;
            format();
        }
    }

    @Override
    public int getType() {
        return contentType;
    }
}
