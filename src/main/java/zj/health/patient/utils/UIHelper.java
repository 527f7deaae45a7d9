/*
 * Builds AlertDialogs for the app's prompts and resizes a ListView to fit all its rows. Most
 * builders share one shape: the tip title, a fixed message resource, a cancel button with no
 * listener that only dismisses, and an OK button that runs the caller's listener. Dialogs are
 * returned unshown, so callers must call show(). The message and confirm overloads take caller
 * text, and setListViewHeightBasedOnChildren works on its own.
 */
package zj.health.patient.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.lanrelor.resource.R;

public final class UIHelper {

    /**
     * Same builder shape as the methods below: only the OK button invokes listener, and cancel
     * just closes the dialog.
     */
    public static Dialog close(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_close_item);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        Dialog d = b.create();
        return d;
    }

    public static Dialog exit(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_register);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        Dialog d = b.create();
        return d;
    }

    /**
     * The title argument is used as the message resource, while the dialog title is always
     * R.string.tip.
     */
    public static Dialog dialogForTitle(Context context, int title, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(context.getString(title));
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        Dialog d = b.create();
        return d;
    }

    public static Dialog cancel(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_register_2);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        Dialog d = b.create();
        return d;
    }

    public static Dialog exit1(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_register_1);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        Dialog d = b.create();
        return d;
    }

    public static Dialog bank(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_ccb_pay);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        Dialog d = b.create();
        return d;
    }

    public static Dialog bank_icbc(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_icbc_pay);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        Dialog d = b.create();
        return d;
    }

    public static Dialog pay(Context context, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_ccb_pay_1);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        Dialog d = b.create();
        return d;
    }

    public static Dialog getPass(Context context, DialogInterface.OnClickListener listener) {

        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(R.string.tip_find_pass);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);
        Dialog d = b.create();
        return d;
    }

    /**
     * Has a single negative button labelled tip_know that runs listener; there is no OK button.
     */
    public static Dialog SystemInfo(Context context, int resId, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(R.string.tip);
        b.setMessage(resId);
        b.setNegativeButton(R.string.tip_know, listener);

        Dialog d = b.create();
        return d;
    }

    /**
     * Loads the tip string as the title and delegates to the four-argument message.
     */
    public static Dialog message(Context context, String mes, DialogInterface.OnClickListener listener) {
        String title = context.getString(R.string.tip);
        return message(context, title, mes, listener);
    }

    /**
     * Cancel only dismisses, and OK runs listener, which may be null to just close.
     */
    public static Dialog message(Context context, String title, String mes, DialogInterface.OnClickListener listener) {

        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(title);
        b.setMessage(mes);
        b.setNegativeButton(R.string.tip_cancel, null);
        b.setPositiveButton(R.string.tip_ok, listener);

        Dialog d = b.create();
        return d;
    }


    public static Dialog confirm(Context context, String mes, DialogInterface.OnClickListener listener) {
        String title = context.getString(R.string.tip);
        return confirm(context, title, mes, listener);
    }


    /**
     * Offers only an OK button, so the user cannot decline except by dismissing the dialog.
     */
    public static Dialog confirm(Context context, String title, String mes, DialogInterface.OnClickListener listener) {

        AlertDialog.Builder b = new AlertDialog.Builder(context);
        b.setTitle(title);
        b.setMessage(mes);
        b.setPositiveButton(R.string.tip_ok, listener);

        Dialog d = b.create();
        return d;
    }

    /**
     * Fixes the ListView's height to the sum of all row heights plus the dividers between rows, so
     * every row shows without scrolling inside the list. For example, 3 rows of 100 px with a 2 px
     * divider give 300 + 2 × 2 = 304 px.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter

        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter there is nothing to measure, and the layout params stay unchanged.
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目

            // Passing null as the convertView makes the adapter build a fresh view for each row,
            // which is measured and then discarded.
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes MeasureSpec.UNSPECIFIED for both sides, so each row reports its
            // natural height.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Math.max keeps the divider count at zero for an empty adapter, giving height 0 instead
        // of a negative value.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度

        // params.height最后得到整个ListView完整显示需要的高度

        listView.setLayoutParams(params);

        // Asks for a new layout pass so the new height takes effect.
        listView.requestLayout();


    }

}
