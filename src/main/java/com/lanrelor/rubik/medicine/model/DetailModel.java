/*
 * Holds one text block for a multi-type list and turns its raw HTML text into a Spanned only when
 * needed, caching the result until the text changes. getType reports 1 once the text has been set
 * with formatting and 0 until then.
 */
package com.lanrelor.rubik.medicine.model;

import android.text.Html;
import android.text.Spanned;

import zj.health.patient.model.MultiTypeViewTypeListener;

public class DetailModel implements MultiTypeViewTypeListener {
    public String text;
    public Spanned htmlText;
    public int contentType;

    public Spanned getContent() {
        if (htmlText == null) {
            htmlText = Html.fromHtml(text);
        }
        return htmlText;
    }

    public String getText() {
        return text;
    }

    public void format() {
        if (htmlText == null) {
            htmlText = Html.fromHtml(text);
        }
    }

    public void setText(String text) {
        setText(text, false);
    }

    public void setText(String text, boolean format) {
        this.text = text;
        // Dropping the cached span makes the next getContent or format call parse the new text
        // instead of returning the old one.
        htmlText = null;
        if (format) {
            contentType = 1;
            format();
        }
    }

    @Override
    public int getType() {
        return contentType;
    }
}
