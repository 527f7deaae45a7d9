package com.pelvofen.android.log;

import android.util.Log;

/**
 * Debug logging with optional String.format arguments.
 */
public class L {

    public static void d(String tag, String msg, Object... args) {
        Log.d(tag, args == null || args.length == 0 ? msg : String.format(msg, args));
    }
}
