/*
 * Shared helpers: reading trimmed EditText text, loading a Properties file from a raw resource by
 * name, resolving theme attributes to resource ids through a static cache, and redirecting to the
 * login screen when the user is not logged in. getText is what TextWatcherFactory uses to decide
 * whether a field is filled.
 */
package zj.health.patient.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * common Utils class
 */
public final class Utils {


    /**
     * returns the trimmed text, or null if it is empty
     */
    public static String getText(EditText edit) {
        // A null field counts the same as an empty one.
        if (edit == null) {
            return null;
        } else {
            // Trimming makes whitespace-only input count as empty, so it returns null.
            String s = edit.getText().toString().trim();
            return TextUtils.isEmpty(s) ? null : s;
        }
    }

    /**
     * getPropertiesByFileName
     */
    public static Properties getPropertiesByFileName(Context con, String name) {
        // On an IOException the Properties returned may be empty or partly loaded, and the failure
        // is logged only when AppConfig.DEBUG is set.
        Properties props = new Properties();
        try {
            int id = con.getResources().getIdentifier(name, "raw", con.getPackageName());
            InputStream in = con.getResources().openRawResource(id);
            try {
                props.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            if (AppConfig.DEBUG) {
                Log.d(AppConfig.TAG, "file is : /raw/name");
            }
        }
        return props;
    }

    /**
     * Cached by attribute id alone and shared across all contexts, so the first theme that
     * resolves an attribute decides the id every later caller gets.
     */
    @SuppressLint("UseSparseArrays")
    private final static SparseIntArray RES_CACHE = new SparseIntArray();

    public static int getResId(View v, int attr) {
        return getResId(v.getContext(), attr);
    }

    public static int getResId(Context context, int attr) {
        int result;
        // -1 marks a missing entry; an attribute that resolves to -1 is stored as -1 and so is
        // looked up from the theme again on every call.
        if (RES_CACHE.get(attr, -1) != -1) {
            result = RES_CACHE.get(attr);
        } else {
            TypedArray ta = context.obtainStyledAttributes(new int[]{attr});
            result = ta.getResourceId(0, -1);
            RES_CACHE.put(attr, result);
            // The TypedArray is recycled only after the id has been read and cached.
            ta.recycle();
        }
        return result;
    }

    /**
     * When AppContext.isLogin is false, starts the login activity with extra "from" set to 1 and
     * returns false, so the caller should stop its own action.
     */
    public static boolean isLogin(Context context) {
        if (!AppContext.isLogin) {
            Intent intent = new Intent();
            intent.putExtra("from",1);
            intent.setClassName(context, AppConfig.ACTIVITY_LOGIN);
            context.startActivity(intent);
            return false;
        }
        return true;
    }
}
