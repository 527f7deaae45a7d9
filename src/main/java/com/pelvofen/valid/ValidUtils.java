/*
 * Many public checks share four precompiled patterns, and every phone-style check uses PHONE. Both
 * the String and TextView overloads go through matches, which trims and then needs the whole
 * string to match. The two password checks skip that helper and do not trim.
 */
package com.pelvofen.valid;

import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * Input checks. All accept null (false). Rules:
 * <ul>
 * <li>phone / user name: a mainland mobile number, 11 digits starting 13-19;</li>
 * <li>password: 6 to 16 characters, no blanks;</li>
 * <li>id card: 15 digits, or 17 digits then a digit or X;</li>
 * <li>email: name@domain.tld.</li>
 * </ul>
 */
public class ValidUtils {

    /**
     * Example: "13812345678" matches. "12812345678" fails on the second digit, and a 12-digit
     * string fails on length.
     */
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern PASSWORD = Pattern.compile("\\S{6,16}");
    /**
     * Either branch must cover the whole string. A lower-case x is accepted as well as X.
     */
    private static final Pattern ID_CARD = Pattern.compile("\\d{15}|\\d{17}[\\dXx]");
    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");

    /**
     * The text is trimmed, so " 13812345678 " passes. matches() needs the whole string to fit, not
     * just a substring.
     */
    private static boolean matches(Pattern pattern, CharSequence text) {
        return text != null && pattern.matcher(text.toString().trim()).matches();
    }

    /**
     * A null view gives null text, which matches turns into false.
     */
    private static CharSequence textOf(TextView view) {
        return view == null ? null : view.getText();
    }

    public static boolean isValidUserName(String name) {
        return matches(PHONE, name);
    }

    public static boolean isValidPhone(String phone) {
        return matches(PHONE, phone);
    }

    public static boolean isValidPhoneNumber(String phone) {
        return matches(PHONE, phone);
    }

    public static boolean isValidPhoneNumber(TextView view) {
        return matches(PHONE, textOf(view));
    }

    public static boolean isPhone(String phone) {
        return matches(PHONE, phone);
    }

    public static boolean isMobile(String phone) {
        return matches(PHONE, phone);
    }

    public static boolean isValidPassword(String password) {
        // Not trimmed, unlike the other checks: a leading or trailing blank fails \S, so "abc123 "
        // is rejected.
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /**
     * True only for equal non-null strings; two nulls give false.
     */
    public static boolean isSame(String first, String second) {
        return first != null && first.equals(second);
    }

    public static boolean isValidIdCard(String idCard) {
        return matches(ID_CARD, idCard);
    }

    public static boolean isValidIdCard(TextView view) {
        return matches(ID_CARD, textOf(view));
    }

    public static boolean isEmail(String email) {
        return matches(EMAIL, email);
    }
}
