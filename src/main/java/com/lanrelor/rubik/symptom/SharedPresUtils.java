/*
 * Static helpers keep a user's sex, age, a first-run flag and an age-or-sex-changed flag in the
 * private "symptom_info" preferences file. Saving sex or age first compares the new value with the
 * stored one and raises the changed flag on any difference; the flag stays raised until
 * saveGenderAgeChanged writes false.
 */
package com.lanrelor.rubik.symptom;

import android.content.Context;

/**
 * 存放sharedpreference的一些键值对
 */
public final class SharedPresUtils {

    private static final String KEY_FIRST = "first";

    private static final String KEY_IS_AGE_GENDER_CHANGED = "changed_age_gender";

    //获取性别
    public static boolean getSymptomSex(Context context) {
        // Reads true when no sex has been saved yet.
        return context.getSharedPreferences("symptom_info", Context.MODE_PRIVATE).getBoolean("symptom_sex", true);
    }

    //获取年龄
    public static String getSymptomAge(Context context) {
        // Reads "20" when no age has been saved yet.
        return context.getSharedPreferences("symptom_info", Context.MODE_PRIVATE).getString("symptom_age", "20");
    }

    //获取第一次
    public static boolean getSymptomFirst(Context context) {
        return context.getSharedPreferences("symptom_info", Context.MODE_PRIVATE).getBoolean(KEY_FIRST, true);
    }

    public static boolean getIfGenderAgeChanged(Context context) {
        return context.getSharedPreferences("symptom_info", Context.MODE_PRIVATE).getBoolean(KEY_IS_AGE_GENDER_CHANGED, false);
    }

    //存储性别
    public static void saveSymptomSex(Context context, boolean isMan) {
        // XOR is true only when the stored and new sex differ, e.g. stored true and isMan false
        // gives true.
        Boolean changed = getSymptomSex(context) ^ isMan;
        // This must run before the write below, or the comparison would see the new value.
        saveGenderAgeChanged(context, changed || getIfGenderAgeChanged(context) ? true : false);
        context.getSharedPreferences("symptom_info", Context.MODE_PRIVATE).edit().putBoolean("symptom_sex", isMan).commit();
    }

    //存储年龄
    public static void saveSymptomAge(Context context, String age) {
        // With nothing stored, saving "30" compares it with "20" and marks a change.
        Boolean changed = !getSymptomAge(context).equals(age);
        saveGenderAgeChanged(context, changed || getIfGenderAgeChanged(context) ? true : false);
        context.getSharedPreferences("symptom_info", Context.MODE_PRIVATE).edit().putString("symptom_age", age).commit();
    }

    //存储第一次
    public static void saveSymptomFirst(Context context) {
        // After this commit, getSymptomFirst returns false.
        context.getSharedPreferences("symptom_info", Context.MODE_PRIVATE).edit().putBoolean(KEY_FIRST, false).commit();
    }

    public static void saveGenderAgeChanged(Context context, boolean isChange) {
        context.getSharedPreferences("symptom_info", Context.MODE_PRIVATE).edit().putBoolean(KEY_IS_AGE_GENDER_CHANGED, isChange).commit();
    }
}
