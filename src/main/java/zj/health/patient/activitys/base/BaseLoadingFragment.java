/*
 * Fragment counterpart of BaseLoadingActivity. It creates a loading dialog for the host activity
 * in onCreate, shows it in onLoadStart and dismisses it in onLoadFinish. It also wraps the
 * fragment lifecycle callbacks in ActivityInfo trace calls. It defines no layout of its own, since
 * onCreateView only defers to Fragment's default.
 */
package zj.health.patient.activitys.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.utils.DialogHelper;

@Instrumented
public class BaseLoadingFragment extends Fragment implements OnLoadingDialogListener {

    protected Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        // getActivity() returns the host here, because a fragment is attached before its onCreate
        // runs.
        loadingDialog = DialogHelper.loadingDialog(getActivity());
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public final void onLoadStart() {
        if (null != loadingDialog) {
            // Re-showing an already visible dialog leaves a single dialog up, and the first
            // onLoadFinish then closes it.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog.show();
        }
    }

    @Override
    public final void onLoadFinish(Message msg) {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Declared final with an empty body, so the result object is dropped and subclasses cannot
     * receive it through this method.
     */
    public final void onLoadResult(Object o) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fragment's default returns null, so a subclass that needs a view must override this.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName(), this.getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getSimpleName());
        super.onStart();
        ActivityInfo.endStartTrace(this.getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        // stopActivity is recorded after super.onStop, while start, resume and pause are traced
        // before their super calls.
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
