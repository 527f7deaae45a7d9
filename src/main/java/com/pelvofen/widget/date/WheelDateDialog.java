/*
 * Shows a modal picker with three cyclic wheels for year, month and day, starting from a
 * "yyyy-MM-dd" string or from today if that string does not parse. show() opens the dialog and
 * then fills the wheels. Listeners rebuild the day wheel when the month or year changes and pull
 * the selected day back if it no longer fits. The Submit button dismisses the dialog and hands the
 * chosen date, rebuilt from the wheel positions by getTime(), to the registered
 * WheelDateOnClickListener.
 */
package com.pelvofen.widget.date;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.lanrelor.resource.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WheelDateDialog extends AlertDialog {
    /**
     * Bounds of the year wheel; a year's index is year - START_YEAR, so 2024 sits at index 34.
     */
    private static int START_YEAR = 1990, END_YEAR = 2100;

    private NumericWheelAdapter yearAdapter, monthAdapter, dayAdapter1, dayAdapter2, dayAdapter3, dayAdapter4;

    private WheelView wv_year, wv_month, wv_day;
    private Button sure;

    /**
     * month is zero-based as Calendar returns it and day is one-based; day_num holds the last day
     * picked on the day wheel, one-based, and the change listeners use it to clamp.
     */
    int year, month, day, day_num;
    /**
     * One-based month numbers kept as strings, because lookups use String.valueOf(month + 1);
     * February is in neither list, so it falls through to the leap-year rule.
     */
    private final List<String> list_big, list_little;

    @SuppressLint("SimpleDateFormat")
    public WheelDateDialog(Activity context, String yymmdd) {
        super(context);
        try {
            // For example "2024-03-05" gives year 2024, month 2 and day 5.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(yymmdd);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        final String months_big[] = {"1", "3", "5", "7", "8", "10", "12"};
        final String months_little[] = {"4", "6", "9", "11"};

        list_big = Arrays.asList(months_big);
        list_little = Arrays.asList(months_little);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on the first show(), so the wheel and button fields stay null until then.
        setContentView(R.layout.widget_date_picker);
        wv_year = (WheelView) findViewById(R.id.wheel_year);
        wv_month = (WheelView) findViewById(R.id.wheel_month);
        wv_day = (WheelView) findViewById(R.id.wheel_day);

        sure = (Button) findViewById(R.id.submit);
        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The wheels keep their positions after dismiss(), so getTime() still reads the
                // chosen date; position is always 0 from this dialog.
                dismiss();
                if (windowOnClick != null) {
                    windowOnClick.windowValue(getTime(), 0);
                }
            }
        });
    }

    @Override
    public void show() {
        // super.show() must come first because the first show triggers onCreate, which finds the
        // wheels; filling them earlier would dereference null views.
        super.show();
        showDateTimePicker();
    }

    private WheelDateOnClickListener windowOnClick;

    public void setWindowOnClick(WheelDateOnClickListener windowOnClick) {
        this.windowOnClick = windowOnClick;
    }

    public void showDateTimePicker() {
        wv_year.setAdapter(adapter(yearAdapter, START_YEAR, END_YEAR));
        wv_year.setCyclic(true);
        wv_year.setLabel("年");
        // For example year 2024 selects index 34.
        wv_year.setCurrentItem(year - START_YEAR);

        wv_month.setAdapter(adapter(monthAdapter, 1, 12));
        wv_month.setCyclic(true);
        wv_month.setLabel("月");
        // Index 0 is January, matching Calendar's zero-based month.
        wv_month.setCurrentItem(month);

        wv_day.setCyclic(true);
        if (list_big.contains(String.valueOf(month + 1))) {
            wv_day.setAdapter(adapter(dayAdapter1, 1, 31));
        } else if (list_little.contains(String.valueOf(month + 1))) {
            wv_day.setAdapter(adapter(dayAdapter2, 1, 30));
        } else {
            // Gregorian leap rule: 2024 and 2000 have 29 days in February, 1900 and 2023 have 28.
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)
                wv_day.setAdapter(adapter(dayAdapter3, 1, 29));
            else
                wv_day.setAdapter(adapter(dayAdapter4, 1, 28));
        }
        wv_day.setLabel("日");
        // The wheel index is zero-based, so day 5 selects index 4.
        wv_day.setCurrentItem(day - 1);
        day_num = day;

        // Only February depends on the year, so a year change rebuilds the day wheel and clamps
        // only for February; for example, Feb 29 with 2024 changed to 2023 gives day_num 29 > 28,
        // which moves to index 27, the 28th.
        OnWheelChangedListener wheelListener_year = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int year_num = newValue + START_YEAR;
                if (list_big.contains(String.valueOf((wv_month.getCurrentItem() + 1)))) {
                    wv_day.setAdapter(adapter(dayAdapter1, 1, 31));
                } else if (list_little.contains(String.valueOf(wv_month.getCurrentItem() + 1))) {
                    wv_day.setAdapter(adapter(dayAdapter2, 1, 30));
                } else {
                    if ((year_num % 4 == 0 && year_num % 100 != 0) || year_num % 400 == 0) {
                        wv_day.setAdapter(adapter(dayAdapter3, 1, 29));
                        if (day_num > 29) {
                            wv_day.setCurrentItem(28);
                        }
                    } else {
                        wv_day.setAdapter(adapter(dayAdapter4, 1, 28));
                        if (day_num > 28) {
                            wv_day.setCurrentItem(27);
                        }
                    }
                }
            }
        };

        // A month change picks the day count for the new month; for example, day 31 and then April
        // gives day_num 31 > 30, which moves to index 29, the 30th.
        OnWheelChangedListener wheelListener_month = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int month_num = newValue + 1;
                if (list_big.contains(String.valueOf(month_num))) {
                    wv_day.setAdapter(adapter(dayAdapter1, 1, 31));
                } else if (list_little.contains(String.valueOf(month_num))) {
                    wv_day.setAdapter(adapter(dayAdapter2, 1, 30));
                    if (day_num > 30) {
                        wv_day.setCurrentItem(29);
                    }
                } else {
                    // The year comes from the year wheel's index plus START_YEAR, not from the
                    // year field.
                    if (((wv_year.getCurrentItem() + START_YEAR) % 4 == 0 && (wv_year.getCurrentItem() + START_YEAR) % 100 != 0)
                            || (wv_year.getCurrentItem() + START_YEAR) % 400 == 0) {
                        wv_day.setAdapter(adapter(dayAdapter3, 1, 29));
                        if (day_num > 29) {
                            wv_day.setCurrentItem(28);
                        }
                    } else {
                        wv_day.setAdapter(adapter(dayAdapter1, 1, 28));
                        if (day_num > 28) {
                            wv_day.setCurrentItem(27);
                        }
                    }
                }
            }
        };

        OnWheelChangedListener wheelListener_day = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Only this listener updates day_num after setup, so the clamps compare against
                // the last day the user scrolled to.
                day_num = newValue + 1;
            }
        };
        // Listeners are attached after the initial positions are set.
        wv_year.addChangingListener(wheelListener_year);
        wv_month.addChangingListener(wheelListener_month);
        wv_day.addChangingListener(wheelListener_day);
    }

    /**
     * Returns the given adapter if it is not null, otherwise a new NumericWheelAdapter built from
     * the two bounds in the order received; callers pass the first value, then the last, e.g. 1
     * and 31.
     */
    private NumericWheelAdapter adapter(NumericWheelAdapter adapter, int max, int min) {
        if (adapter == null) {
            adapter = new NumericWheelAdapter(max, min);
        }
        return adapter;
    }

    /**
     * Builds the date from the wheel positions, not from the fields; year index 34, month index 2
     * and day index 4 give "2024-03-05".
     */
    public String getTime() {
        StringBuffer sb = new StringBuffer();
        sb.append((wv_year.getCurrentItem() + START_YEAR)).append("-")
                .append(getValue(wv_month.getCurrentItem() + 1)).append("-")
                .append(getValue(wv_day.getCurrentItem() + 1));
        return sb.toString();
    }


    /**
     * Pads 1 through 9 to two digits, e.g. 5 gives "05"; 0, negatives and values of 10 or more are
     * returned unpadded.
     */
    public String getValue(int value) {
        if (value > 0 && value < 10) {
            return "0" + Integer.toString(value);
        } else {
            return Integer.toString(value);
        }
    }

    /**
     * time is "yyyy-MM-dd" text from getTime().
     */
    public interface WheelDateOnClickListener {
        void windowValue(String time, int position);
    }
}
