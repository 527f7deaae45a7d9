/*
 * Receives the raw update-check response for the update manager and closes the given dialog on the
 * UI thread. When the JSON's R field equals 200, it copies version, link, description and the
 * is_update flag into the manager.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.app.Dialog;

import com.bonree.agent.android.instrumentation.Instrumented;
import com.bonree.agent.android.instrumentation.JSONObjectInstrumentation;
import com.pelvofen.updata.manager.UpdataManager;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
final class UpdateUitlParseListener implements UpdataManager.ParseInfoListener {

    final Activity activity;
    final Dialog dialog;

    UpdateUitlParseListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void parseInfo(final UpdataManager manager, final String s) {

        // Dismissal goes through runOnUiThread so it works whichever thread calls parseInfo. It
        // runs before the null checks so the dialog closes even when the response is missing.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        });

        if (null == manager || s == null) {
            return;
        }

        try {
            JSONObject object = JSONObjectInstrumentation.init(s);
            // optInt gives 0 when R is missing or not numeric, which fails the check and leaves
            // the manager unchanged.
            int R = object.optInt("R");
            if (R == 200) {
                // optString returns an empty string for absent keys, so a partial response still
                // sets all four values.
                String version = object.optString("edition");
                String url = object.optString("link");
                String description = object.optString("content");
                String isUpdate = object.optString("is_update");

                manager.setVersion(version);
                manager.setUrl(url);
                manager.setDescription(description);
                manager.setIsUpdate(isUpdate);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
