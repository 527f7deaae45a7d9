/*
 * Reads and writes boolean, int and string values in private SharedPreferences files chosen by
 * name. Two-argument getters fall back to false, 0 or an empty string. Each save method first
 * reads the current value through that getter and writes synchronously with commit only when the
 * new value differs.
 */
package com.pelvofen.utils;

import android.content.Context;

public final class SharedSaveUtils {
    public static boolean getBooleanInfo(Context c, String name, String key) {
        return getBooleanInfo(c, name, key, false);
    }

    public static boolean getBooleanInfo(Context c, String name, String key, boolean defval) {
        return c.getSharedPreferences(name, Context.MODE_PRIVATE).getBoolean(key, defval);
    }

    /**
     * Because the comparison uses the false default, saving false under an absent key writes
     * nothing; the key stays absent, so a later getBooleanInfo with defval true still returns
     * true.
     */
    public static void saveBooleanInfo(Context c, String name, String key, boolean value) {
        boolean b = value != getBooleanInfo(c, name, key);
        if (b)
            c.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    public static int getIntInfo(Context c, String name, String key) {
        return getIntInfo(c, name, key, 0);
    }

    public static int getIntInfo(Context c, String name, String key, int defval) {
        return c.getSharedPreferences(name, Context.MODE_PRIVATE).getInt(key, defval);
    }

    /**
     * The same rule applies: saving 0 to a missing key leaves it missing, so getIntInfo(c, name,
     * key, 5) still gives 5.
     */
    public static void saveIntInfo(Context c, String name, String key, int value) {
        boolean b = value != getIntInfo(c, name, key);
        if (b)
            c.getSharedPreferences(name, Context.MODE_PRIVATE)
                    .edit()
                    .putInt(key, value).commit();
    }

    public static String getStringInfo(Context c, String name, String key) {
        return getStringInfo(c, name, key, "");
    }

    public static String getStringInfo(Context c, String name, String key, String defval) {
        return c.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defval);
    }

    public static void saveStringInfo(Context c, String name, String key, String value) {
        boolean b = !getStringInfo(c, name, key).equals(value);
        if (b)
            c.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
