/*
 * Reads EditText input and builds SpannableStrings that colour part of a title-and-value text,
 * optionally with a newline between the parts. The resource-title overloads all end in the String
 * version, which colours the title. The ForC variants colour the part after a split index. A null
 * or 0 colour picks a fixed default.
 */
package com.pelvofen.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

/**
 * 文本工具
 */
public final class TextUtils {
    /**
     * Returns null for a missing view or for empty or whitespace-only text; other text comes back
     * untrimmed, so "  ab " is returned as "  ab ".
     */
    public static String getString(EditText v) {
        String s = v == null ? null : v.getText().toString();
        return s == null || s.trim().length() == 0 ? null : s;
    }

    public static SpannableString getSpannableString(Context c, int title, String value) {
        return getSpannableString(c, title, value, null, false);
    }

    public static SpannableString getSpannableStringN(Context c, int title, String value) {
        return getSpannableString(c, title, value, null, true);
    }

    public static SpannableString getSpannableString(Context c, int title, String value, boolean isNexLine) {
        return getSpannableString(c, title, value, null, isNexLine);
    }

    public static SpannableString getSpannableString(Context c, int title, String value,
            String color, boolean isNextLine) {
        return getSpannableString(c.getString(title), value, color, isNextLine);
    }

    /**
     * The span covers indexes 0 to title.length(), which stays right because any newline comes
     * after the title; an unreadable colour string makes Color.parseColor throw
     * IllegalArgumentException.
     */
    public static SpannableString getSpannableString(String title, String value, String color,
            boolean isNextLine) {
        SpannableString ss = new SpannableString(title + (isNextLine ? "\n" : "") + value);
        ForegroundColorSpan colorSpan = color == null ? new ForegroundColorSpan(
                Color.parseColor("#8c8c8c")) : new ForegroundColorSpan(Color.parseColor(color));
        ss.setSpan(colorSpan, 0, title.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static SpannableString getSpannableStringForC(String value, int start, String color,
            boolean isNextLin) {
        String title = value.substring(0, start);
        String data = value.substring(start, value.length());
        SpannableString ss = new SpannableString(title + (isNextLin ? "\n" : "") + data);
        ForegroundColorSpan colorSpan = color == null ? new ForegroundColorSpan(
                Color.parseColor("#8c8c8c")) : new ForegroundColorSpan(Color.parseColor(color));
        // The newline shifts the data by one, hence start + 1: for "Name:Bob" with start 5, the
        // text becomes "Name:\nBob" and the span covers 6 to 9.
        ss.setSpan(colorSpan, isNextLin ? start + 1 : start, ss.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static SpannableString getSpannableStringForC(String value, int start, int color,
            boolean isNextLin) {
        String title = value.substring(0, start);
        String data = value.substring(start, value.length());
        SpannableString ss = new SpannableString(title + (isNextLin ? "\n" : "") + data);
        // The int is used as the colour directly, with no default.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        ss.setSpan(colorSpan, isNextLin ? start + 1 : start, ss.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static SpannableString getSpannableStringForTarget(String value, int start, int end,
            int color) {
        SpannableString ss = new SpannableString(value);
        // A color of 0 picks the default, so a fully transparent colour cannot be requested; start
        // and end index the unchanged value.
        ForegroundColorSpan colorSpan = color == 0 ? new ForegroundColorSpan(Color.parseColor("#8c8c8c"))
                : new ForegroundColorSpan(color);
        ss.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
