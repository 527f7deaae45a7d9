package com.pelvofen.utils;

/**
 * Number parsing that never throws.
 */
public class NumberUtils {

    /** The int in text (surrounding blanks ignored); 0 for null or text that is no int. */
    public static int toInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
