package com.pelvofen.utils;

import android.view.View;

/**
 * Visibility shortcuts.
 */
public class ViewUtils {

    /** GONE when gone is true, else VISIBLE. */
    public static void setGone(View view, boolean gone) {
        if (view != null) {
            view.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
    }

    /** INVISIBLE when invisible is true, else VISIBLE. */
    public static void setInvisible(View view, boolean invisible) {
        if (view != null) {
            view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
