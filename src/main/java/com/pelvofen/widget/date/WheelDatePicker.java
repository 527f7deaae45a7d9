/*
 * Builds three NumberPicker wheels in one horizontal row, each with an equal share of the width,
 * and sets them to today's date. Any change on the year or month wheel re-runs fitDays, which caps
 * the day wheel at that month's length. The getters read the three wheels directly.
 */
package com.pelvofen.widget.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year, month and day wheels side by side, starting at today. The day wheel follows the length of
 * the chosen month.
 */
public class WheelDatePicker extends LinearLayout {

    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar today = Calendar.getInstance();
        year = wheel(context, 1900, 2100, today.get(Calendar.YEAR));
        // Calendar counts months 0 to 11, so one is added to show 1 to 12; fitDays subtracts it
        // again.
        month = wheel(context, 1, 12, today.get(Calendar.MONTH) + 1);
        day = wheel(context, 1, 31, today.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener fit = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fitDays();
            }
        };
        year.setOnValueChangedListener(fit);
        month.setOnValueChangedListener(fit);
        // Run once here so the day range matches the starting month, e.g. 30 for April.
        fitDays();
    }

    private NumberPicker wheel(Context context, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        // Zero width with weight 1 gives each of the three wheels a third of the row.
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time fields, so only the year, month and day 1 set next count.
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        // A leap-year February gives 29, other Februaries 28; NumberPicker lowers a current day
        // above the new maximum to it, so 31 becomes 29 or 28.
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** {year, month (1-12), day}. */
    public long[] getDate() {
        return new long[]{year.getValue(), month.getValue(), day.getValue()};
    }

    /** The date as "yyyy-MM-dd". */
    public String getTime() {
        // Locale.US keeps the digits ASCII whatever the device locale; month 3 and day 5 print as
        // 03 and 05.
        return String.format(Locale.US, "%04d-%02d-%02d", year.getValue(), month.getValue(), day.getValue());
    }
}
