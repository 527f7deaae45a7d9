/*
 * Makes a ListView's header and footer rows changeable after the adapter is set. The header and
 * footer ArrayLists are the same objects handed to HeaderViewListAdapter, so appending to them
 * here changes the rows the superclass counts and returns. Each add or remove then notifies the
 * wrapped adapter, because the ListView observes that adapter rather than this wrapper.
 */
package zj.health.patient.ui;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Wraps a list adapter with header and footer views that can be added and removed while the list
 * is shown.
 */
public class HeaderFooterListAdapter<E extends ListAdapter> extends HeaderViewListAdapter {
    /**
     * Needed only to create FixedViewInfo objects, which are inner instances of a ListView.
     */
    private final ListView list;
    /**
     * Shared with the superclass, so an entry added here becomes a header row with no further
     * call.
     */
    private final ArrayList<ListView.FixedViewInfo> headers;
    private final ArrayList<ListView.FixedViewInfo> footers;
    private final E wrapped;

    public HeaderFooterListAdapter(ListView view, E adapter) {
        // Creates the two empty lists here so the private constructor can both pass them to super
        // and keep its own references.
        this(new ArrayList<ListView.FixedViewInfo>(), new ArrayList<ListView.FixedViewInfo>(), view, adapter);
    }

    private HeaderFooterListAdapter(ArrayList<ListView.FixedViewInfo> headers,
                                    ArrayList<ListView.FixedViewInfo> footers, ListView view, E adapter) {
        super(headers, footers, adapter);
        this.headers = headers;
        this.footers = footers;
        this.list = view;
        this.wrapped = adapter;
    }

    public HeaderFooterListAdapter<E> addHeader(View view) {
        // New headers go after existing ones; without the notification the list would not redraw
        // with the extra row.
        headers.add(info(view));
        changed();
        return this;
    }

    public HeaderFooterListAdapter<E> addFooter(View view) {
        footers.add(info(view));
        changed();
        return this;
    }

    @Override
    public boolean removeHeader(View view) {
        // The list is refreshed even when the view was not found and false is returned.
        boolean removed = super.removeHeader(view);
        changed();
        return removed;
    }

    @Override
    public boolean removeFooter(View view) {
        boolean removed = super.removeFooter(view);
        changed();
        return removed;
    }

    @Override
    public E getWrappedAdapter() {
        return wrapped;
    }

    private ListView.FixedViewInfo info(View view) {
        // FixedViewInfo is a non-static inner class of ListView, so it needs the list as its
        // enclosing instance.
        ListView.FixedViewInfo info = list.new FixedViewInfo();
        info.view = view;
        // Not selectable, so the superclass reports these rows as disabled and clicks and focus
        // skip them.
        info.isSelectable = false;
        return info;
    }

    /** The list observes the wrapped adapter, so it is told through it. */
    private void changed() {
        // A wrapped adapter that is not a BaseAdapter gets no notification, and the list redraws
        // only on its next own change.
        if (wrapped instanceof BaseAdapter) {
            ((BaseAdapter) wrapped).notifyDataSetChanged();
        }
    }
}
