/*
 * Runs an update check for an activity, optionally showing a loading dialog, and on exit finishes
 * the activity and, unless it is the home activity, reopens home with an exit flag.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.lanrelor.resource.AppContext;
import com.pelvofen.updata.manager.UpdataManager;

import zj.health.patient.utils.DialogHelper;

public final class UpdateUitl {
    public static void update(final Activity activity, boolean isShow) {
        UpdataManager updataManager = UpdataManager.getInstance(activity);
        Dialog dialog = DialogHelper.loadingDialog(activity);
        // Shown only when requested and not already visible; otherwise the dialog stays hidden but
        // is still handed to the parse listener.
        if (isShow && !dialog.isShowing()) {
            dialog.show();
        }
        updataManager.setParseInfoListener(new UpdateUitlParseListener(activity, dialog));
        updataManager.setOnExitListener(new UpdataManager.OnExitListener() {
            @Override
            public void exit() {
                activity.finish();
                if (activity.getClass() != AppContext.appContext().home()) {
                    Intent intent = new Intent(activity, AppContext.appContext().home());
                    // CLEAR_TOP with SINGLE_TOP returns to an existing home instance, removing
                    // activities above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("exit", true);
                    activity.startActivity(intent);
                }
            }
        });
        updataManager.request(isShow);
    }
}
