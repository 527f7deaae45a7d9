/*
 * Handles the update manager's exit request by finishing the given activity. When that activity is
 * not the app's home activity, it also starts the home activity with an "exit" extra set to true.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.content.Intent;

import com.lanrelor.resource.AppContext;
import com.pelvofen.updata.manager.UpdataManager;

final class UpdateUitlExitListener implements UpdataManager.OnExitListener {

    final Activity activity;

    UpdateUitlExitListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void exit() {
        activity.finish();

        // bring the main activity back to the top and tell it to exit
        if (activity.getClass() != AppContext.appContext().home()) {
            Intent intent = new Intent(activity,
                    AppContext.appContext().home());
            // CLEAR_TOP removes activities above an existing home instance, and SINGLE_TOP hands
            // the intent to that instance instead of creating a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("exit", true);
            activity.startActivity(intent);
        }
    }
}
