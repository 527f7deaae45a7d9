/*
 * Inflates a header view holding a history button and attaches it to a HeaderFooterListAdapter.
 * Tapping the button starts the activity class given to setClass, after an optional listener adds
 * extras to the Intent. setList has to come before setVisible for visibility changes to reach the
 * adapter. The showing flag records whether the header is meant to be attached, so repeated calls
 * with the same value add or remove nothing.
 */
package zj.health.patient.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import com.lanrelor.resource.R;

public final class ResourceHistoryIndicator implements View.OnClickListener {

    public ResourceHistoryIndicator setVisible(boolean vsbl) {
        // Only a change of state touches the adapter; with no adapter yet, just the flag changes,
        // and setList later overwrites it with its own add argument.
        if (showing != vsbl) {
            if (adapter != null) {
                if (vsbl) {
                    adapter.addHeader(view);
                } else {
                    adapter.removeHeader(view);
                }
            }
        }
        showing = vsbl;
        return this;
    }

    private final View view;
    private final ImageButton history;
    private final Context mContext;
    private boolean showing;
    private Class<?> clazz;
    private HeaderFooterListAdapter<?> adapter;
    private OnIntentHistoryPutListener historyPutListener;

    public ResourceHistoryIndicator(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_talk_history, null);
        history = ((ImageButton) view.findViewById(R.id.talk_history));
        history.setOnClickListener(this);
        mContext = context;
    }

    /**
     * showing follows add, so setList(a, true) adds the header and marks it shown, while
     * setList(a, false) leaves it off and marks it hidden.
     */
    public ResourceHistoryIndicator setList(HeaderFooterListAdapter<?> adapter, boolean add) {
        this.adapter = adapter;
        if (add)
            adapter.addHeader(view);
        showing = add;
        return this;
    }

    public ResourceHistoryIndicator setClass(Class<?> clazz) {
        return setClass(clazz, null);
    }

    public ResourceHistoryIndicator setClass(Class<?> clazz,
                                             OnIntentHistoryPutListener intentPutListener) {
        this.clazz = clazz;
        this.historyPutListener = intentPutListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // With no class set, the tap does nothing.
        if (clazz != null) {
            Intent itnt = new Intent(mContext, clazz);
            if (historyPutListener != null) {
                historyPutListener.put(itnt);
            }
            mContext.startActivity(itnt);
        }
    }

    public interface OnIntentHistoryPutListener {
        public void put(Intent itnt);
    }

}
