/*
 * Runs one update check at a time through a shared manager. getInstance keeps a single manager and
 * swaps in the latest Activity. request reads the app version and server address on the caller's
 * thread and clears the four answer fields. A worker thread then posts, and the ParseInfoListener
 * fills those fields through the setters. Finally a main-thread Handler calls show, which reads
 * them. The fields are written on the worker and read on the main thread, after the handler post
 * that follows the listener call. Listeners must be set before request, because the worker reads
 * them when it runs.
 */
package com.pelvofen.updata.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lanrelor.librarys.R;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks for a newer version of the app.
 * <p>
 * request(isShow) posts {"api_name":"UP001","params":{"version":&lt;this app's versionName&gt;}}
 * to the URL in the app's string resource api_url, on a background thread, and hands the raw answer
 * text (null when the request fails) to the ParseInfoListener, which sets the version, url,
 * description and is_update found in it. Then, on the main thread: when that version is higher
 * than the app's versionName (compared number by number, "1.10" &gt; "1.9"), a dialog shows the
 * description with "update" (opens the url) and "later"; is_update "1" makes the update forced:
 * the dialog can't be cancelled and declining calls OnExitListener.exit(). With no newer version,
 * request(true) toasts that the app is up to date.
 */
public class UpdataManager {

    /**
     * Called on the worker thread with the answer text, or with null when the post failed or the
     * app has no api_url string. It is expected to call the setters on the given manager, because
     * show reads only what they set.
     */
    public interface ParseInfoListener {
        void parseInfo(UpdataManager manager, String response);
    }

    /**
     * Called from the negative button of a forced dialog only. With no listener set, declining a
     * forced update just dismisses the dialog.
     */
    public interface OnExitListener {
        void exit();
    }

    public static final String API_NAME = "UP001";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * The one manager. getInstance creates it on first use under the class lock and rebinds its
     * activity on every call.
     */
    private static UpdataManager instance;

    /**
     * Bound to the main looper, so show runs on the UI thread no matter which thread posts to it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Activity activity;
    private ParseInfoListener parseInfoListener;
    private OnExitListener onExitListener;
    /**
     * Filled by the ParseInfoListener for the current request only. If the answer sets no version,
     * show treats the app as up to date.
     */
    private String version;
    private String url;
    private String description;
    private String isUpdate;

    private UpdataManager() {
    }

    public static synchronized UpdataManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new UpdataManager();
        }
        // The Activity from the latest call wins. A request already running keeps the one it
        // captured.
        instance.activity = activity;
        return instance;
    }

    public void setParseInfoListener(ParseInfoListener listener) {
        this.parseInfoListener = listener;
    }

    public void setOnExitListener(OnExitListener listener) {
        this.onExitListener = listener;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    /**
     * With isShow true, a check that finds no newer version also toasts; with false it stays
     * silent in that case.
     */
    public void request(final boolean isShow) {
        // Copied to a local so the worker and the later dialog use this Activity even if
        // getInstance rebinds the field meanwhile.
        final Activity activity = this.activity;
        final String current = currentVersion(activity);
        final String apiUrl = apiUrl(activity);
        // Cleared before the thread starts, so values from an earlier check can't reach this
        // check's dialog.
        version = null;
        url = null;
        description = null;
        isUpdate = null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A blocking network call, hence the separate thread. A null result still goes to
                // the listener and still reaches show.
                String text = post(apiUrl, current);
                if (parseInfoListener != null) {
                    parseInfoListener.parseInfo(UpdataManager.this, text);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The activity may have closed while the request ran; in that case no
                        // dialog or toast is shown on it.
                        if (!activity.isFinishing()) {
                            show(activity, current, isShow);
                        }
                    }
                });
            }
        }, "UP001").start();
    }

    /**
     * Returns the body text of a successful (2xx) answer. Returns null when there is no URL, for a
     * non-2xx status, for an I/O failure, or when OkHttp rejects the URL with
     * IllegalArgumentException.
     */
    private static String post(String apiUrl, String current) {
        if (apiUrl == null) {
            return null;
        }
        try {
            JSONObject body = new JSONObject();
            body.put("api_name", API_NAME);
            body.put("params", new JSONObject().put("version", current));
            Request request = new Request.Builder().url(apiUrl)
                    .post(RequestBody.create(JSON, body.toString())).build();
            // A new OkHttpClient for each call. execute blocks this worker thread until an answer
            // or an error arrives.
            Response response = new OkHttpClient().newCall(request).execute();
            if (!response.isSuccessful()) {
                // The body of a failed answer is closed unread so its connection is released.
                response.body().close();
                return null;
            }
            return response.body().string();
        } catch (java.io.IOException e) {
            return null;
        } catch (JSONException e) {
            return null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private void show(final Activity activity, String current, boolean isShow) {
        // Example: with current "1.9", server "1.10" compares as 1 and shows the dialog. Server
        // "1.9.0" compares as 0 and counts as up to date.
        if (version == null || version.length() == 0 || compare(version, current) <= 0) {
            if (isShow) {
                Toast.makeText(activity, R.string.lib_update_latest, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Only the exact string "1" forces the update. null, "0" or anything else leaves the
        // dialog cancellable with a later button.
        final boolean forced = "1".equals(isUpdate);
        // Copied so the click handler opens this answer's url even if a later request resets the
        // field.
        final String link = url;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.lib_update_title)
                .setMessage(description)
                .setCancelable(!forced)
                .setPositiveButton(R.string.lib_update_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With an empty or missing url, the positive button only closes the
                        // dialog.
                        if (link != null && link.length() > 0) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                        }
                    }
                })
                .setNegativeButton(forced ? R.string.lib_update_exit : R.string.lib_update_later,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (forced && onExitListener != null) {
                                    onExitListener.exit();
                                }
                            }
                        })
                .show();
    }

    /** Compares dotted versions number by number; missing or non-numeric parts count as 0. */
    static int compare(String a, String b) {
        // Example: compare("2.0.1", "2") splits into [2,0,1] and [2]. The shorter list is padded
        // with 0s, so 2=2, 0=0, then 1>0 returns 1. A null b counts as all zeros.
        String[] pa = a.trim().split("\\.");
        String[] pb = b == null ? new String[0] : b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? number(pa[i]) : 0;
            int y = i < pb.length ? number(pb[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int number(String s) {
        try {
            // Non-digits are stripped first, so "3beta" reads as 3. A part with no digits becomes
            // an empty string and counts as 0, as does a number too large for int.
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * With an empty name, any server version with a nonzero part compares higher.
     */
    private static String currentVersion(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static String apiUrl(Activity activity) {
        // getIdentifier returns 0 when the app defines no such string; post then skips the network
        // call.
        int id = activity.getResources().getIdentifier("api_url", "string", activity.getPackageName());
        return id == 0 ? null : activity.getString(id);
    }
}
