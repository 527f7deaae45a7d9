/*
 * Builds Android dialogs without showing them: a loading dialog with a text resource, and
 * AlertDialogs whose buttons appear only when a label is given. Callers must call show() on the
 * returned Dialog themselves.
 */
package zj.health.patient.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lanrelor.resource.R;
import com.pelvofen.widget.LoadingDialog;

/**
 * dailog帮助类
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * Uses the default dialog_loading_text resource as the loading message.
     */
    public static Dialog loadingDialog(Context context) {
        return loadingDialog(context, R.string.dialog_loading_text);
    }

    public static Dialog loadingDialog(Context context, int resId) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setResId(resId);
        return dialog;
    }


    /**
     * rightBtn becomes the positive button and leftBtn the negative one, and a null label leaves
     * that button out entirely, so passing both as null gives a dialog with no buttons.
     */
    public static Dialog message(Context context, String title, String mes, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener, String leftBtn, String rightBtn) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(title);
        b.setMessage(mes);
        if (rightBtn != null) {
            b.setPositiveButton(rightBtn, positiveListener);
        }
        if (leftBtn != null) {
            b.setNegativeButton(leftBtn, negativeListener);
        }
        Dialog d = b.create();
        return d;
    }

    /**
     * Offers only a negative button labelled leftBtn that runs listener; if leftBtn is null the
     * dialog has no button at all.
     */
    public static Dialog confirm(Context context, String title, String mes, DialogInterface.OnClickListener listener, String leftBtn) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(title);
        b.setMessage(mes);
        if (leftBtn != null) {
            b.setNegativeButton(leftBtn, listener);
        }
        Dialog d = b.create();
        return d;
    }


}
