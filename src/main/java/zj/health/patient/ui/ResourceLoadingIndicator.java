package zj.health.patient.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.resource.R;

/**
 * List footer that shows a loading text while another page is on its way.
 */
public final class ResourceLoadingIndicator {
    private final View view;
    private HeaderFooterListAdapter<?> adapter;
    private boolean showing;

    public ResourceLoadingIndicator(Context context, int textRes) {
        view = LayoutInflater.from(context).inflate(R.layout.fw_list_foot, null);
        ((TextView) view.findViewById(android.R.id.text1)).setText(textRes);
    }

    /** Hands the footer to the list adapter, shown. */
    public ResourceLoadingIndicator setList(HeaderFooterListAdapter<?> adapter) {
        return setList(adapter, true);
    }

    public ResourceLoadingIndicator setList(HeaderFooterListAdapter<?> adapter, boolean add) {
        this.adapter = adapter;
        if (add) {
            adapter.addFooter(view);
        }
        showing = add;
        return this;
    }

    public boolean isShowing() {
        return showing;
    }

    /** Adds or removes the footer when the state changes. */
    public ResourceLoadingIndicator setShowing(boolean show) {
        if (show != showing && adapter != null) {
            if (show) {
                adapter.addFooter(view);
            } else {
                adapter.removeFooter(view);
            }
        }
        showing = show;
        return this;
    }
}
