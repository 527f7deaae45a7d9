/*
 * Formats and parses dates through shared static SimpleDateFormat fields, and turns a day-number
 * string into a localized string resource. Callers either use the fixed helpers (getNow,
 * yearMonthDay) or pass any of the public formatters to date2String. The same formatter instances
 * are reused by every caller of the class.
 */
package zj.health.patient.utils;

import com.lanrelor.resource.AppContext;
import com.lanrelor.resource.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * this is a class about time transform
 */
public final class DateUtils {
    public static final SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat FORMATTER_TYPE_1 = new SimpleDateFormat("yyyy年-MM月dd日-HH时mm分ss秒");
    public static final SimpleDateFormat FORMATTER_TYPE_2 = new SimpleDateFormat("yyyyMMddHHmmss");

    private DateUtils() {
    }

    /**
     * Formats the current time with sdf4, so the result has minute precision and no seconds.
     */
    public static String getNow() {
        return sdf4.format(new Date());
    }

    public static String date2String(Date d, SimpleDateFormat sdf) {
        return sdf.format(d);
    }

    public static String yearMonthDay(Date d) {
        return date2String(d, ymd);
    }

    /**
     * Returns null when the text does not start with the yyyy-MM-dd pattern; the ParseException is
     * printed and not rethrown, so callers must check for null.
     */
    public static Date yearMonthDay(String text) {
        Date date = null;
        try {
            date = ymd.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String week(String week) {
        // Starts at 1 so that null or non-numeric input (the caught NumberFormatException) falls
        // through to the week_1 resource instead of failing.
        int w = 1;
        try {
            w = Integer.parseInt(week);
        } catch (Exception e) {
        }
        // Stays null for any number outside 1 to 7, for example "0" or "8", since no case matches.
        String result = null;
        switch (w) {
            case 1:
                result = AppContext.appContext().getString(R.string.week_1);
                break;
            case 2:
                result = AppContext.appContext().getString(R.string.week_2);
                break;
            case 3:
                result = AppContext.appContext().getString(R.string.week_3);
                break;
            case 4:
                result = AppContext.appContext().getString(R.string.week_4);
                break;
            case 5:
                result = AppContext.appContext().getString(R.string.week_5);
                break;
            case 6:
                result = AppContext.appContext().getString(R.string.week_6);
                break;
            case 7:
                result = AppContext.appContext().getString(R.string.week_7);
                break;

        }
        return result;
    }
}
