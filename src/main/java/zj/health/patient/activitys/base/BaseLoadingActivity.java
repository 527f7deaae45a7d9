/*
 * Shows a loading dialog from DialogHelper while a request runs: onLoadStart opens it and
 * onLoadFinish closes it, whatever the outcome.
 */
package zj.health.patient.activitys.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.utils.DialogHelper;

public abstract class BaseLoadingActivity<T> extends BaseActivity implements OnLoadingDialogListener<T> {

    protected Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate; load callbacks made before this find it null and do
        // nothing.
        loadingDialog = DialogHelper.loadingDialog(this);
    }

    @Override
    public final void onLoadStart() {
        if (null != loadingDialog) {
            // An already visible dialog is dismissed and shown again, so overlapping starts leave
            // one dialog up, and the first onLoadFinish closes it.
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
}
