/*
 * Runs a paged list screen whose subclass supplies the item list, the row adapter and the pager.
 * onViewCreated finds the views, creates items once and sets a HeaderFooterListAdapter over the
 * subclass adapter, which shares the items list. onActivityCreated, which runs after it, creates
 * the pager once and asks for the first page when items is empty. Each page arrives through
 * onLoadFinish(List) and is appended, and onLoadFinish(Message) ends the load and swaps the
 * progress bar for the list. Views are cleared in onDestroyView, but items and pager are kept, so
 * a recreated view shows the rows already loaded without asking again.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanrelor.resource.R;
import com.pelvofen.utils.ViewUtils;

import java.util.List;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.adapter.FactoryAdapter;

/**
 * A list filled by a pager: the first load asks for the first page, each result a task hands to
 * onLoadFinish is appended, and a progress bar shows until the first answer.
 */
public abstract class ItemListFragment<T> extends DialogFragment implements OnLoadingDialogListener<List<T>> {
    /**
     * Shared with the row adapter, so changing it and notifying that adapter is how the rows
     * change.
     */
    protected List<T> items;
    protected ListView listView;
    protected TextView emptyView;
    protected ProgressBar progressBar;
    protected ListPagerRequestListener pager;
    private HeaderFooterListAdapter<FactoryAdapter<T>> listAdapter;
    /**
     * Set by onLoadStart and cleared only in handleMessage, whatever the request's outcome.
     */
    private boolean loading;

    protected abstract List<T> createListData();

    protected abstract ListPagerRequestListener createRequestListener();

    protected abstract FactoryAdapter<T> createAdapter(List<T> items);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fw_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(android.R.id.list);
        emptyView = (TextView) view.findViewById(android.R.id.empty);
        progressBar = (ProgressBar) view.findViewById(android.R.id.progress);
        // Created only once, so rows loaded before the view was destroyed survive into the new
        // view.
        if (items == null) {
            items = createListData();
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                onListItemClick(listView, v, position, id);
            }
        });
        // Hook that subclasses can override to add headers, footers or list settings.
        setupListView(getActivity(), listView);
    }

    protected void setupListView(Activity activity, ListView list) {
        // The adapter gets the same items list that onListLoaded appends to and reload clears.
        listAdapter = new HeaderFooterListAdapter<FactoryAdapter<T>>(list, createAdapter(items));
        list.setAdapter(listAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Kept across view recreation, so the pager and its page position are made only once.
        if (pager == null) {
            pager = createRequestListener();
        }
        // items is non-null here because onViewCreated runs before onActivityCreated; rows already
        // held are shown without a new request.
        if (items.isEmpty()) {
            pager.requestIndex();
        } else {
            showList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Later callbacks check listView for null and then skip the view updates.
        listView = null;
        emptyView = null;
        progressBar = null;
    }

    public void onListItemClick(ListView list, View view, int position, long id) {
    }

    @Override
    public void onLoadStart() {
        loading = true;
        // Only the very first load swaps the list for the progress bar; later pages leave the rows
        // visible.
        if (items.isEmpty() && listView != null) {
            ViewUtils.setGone(emptyView, true);
            ViewUtils.setGone(listView, true);
            ViewUtils.setGone(progressBar, false);
        }
    }

    /** A page from the pager's task: appended to the list. */
    @Override
    public void onLoadFinish(List<T> list) {
        // Forwards to onListLoaded, which subclasses can override.
        onListLoaded(list);
    }

    public void onListLoaded(List<T> list) {
        // A null page adds nothing, but the adapter is still notified.
        if (list != null) {
            items.addAll(list);
        }
        if (listAdapter != null) {
            // Notifies the wrapped adapter because the ListView observes it, not the header
            // wrapper.
            listAdapter.getWrappedAdapter().notifyDataSetChanged();
        }
    }

    /** The request has ended (msg.what = 200 on success). */
    @Override
    public final void onLoadFinish(Message msg) {
        // Final so that subclasses handle the end of a request in handleMessage instead.
        handleMessage(msg);
    }

    public void handleMessage(Message msg) {
        // Runs on failure as well, so a failed first load ends with the list shown and, having no
        // rows, its empty view.
        loading = false;
        showList();
    }

    /** Called before the next page is asked for. */
    public void onLoadMoreStart() {
    }

    /** Asks for the next page while one remains. */
    public void loadNextPage() {
        // No request is made before onActivityCreated has created the pager, or once hasMore is
        // false.
        if (pager != null && pager.hasMore()) {
            onLoadMoreStart();
            pager.requestNext();
        }
    }

    /** Empties the list and loads it again from the first page. */
    public void reload() {
        // Cleared and notified before the request, so the old rows disappear while the first page
        // loads again.
        items.clear();
        if (listAdapter != null) {
            listAdapter.getWrappedAdapter().notifyDataSetChanged();
        }
        if (pager != null) {
            pager.requestIndex();
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isListEmpty() {
        // items is null until onViewCreated has run, which counts as empty.
        return items == null || items.isEmpty();
    }

    public void setEmptyText(int resId) {
        if (emptyView != null) {
            emptyView.setText(resId);
        }
    }

    /** The pager made by createRequestListener (null before the first load). */
    public ListPagerRequestListener getRequestListener() {
        return pager;
    }

    public ListView getListView() {
        return listView;
    }

    public HeaderFooterListAdapter<FactoryAdapter<T>> getListAdapter() {
        return listAdapter;
    }

    private void showList() {
        // Does nothing once the view is destroyed.
        if (listView != null) {
            ViewUtils.setGone(progressBar, true);
            ViewUtils.setGone(listView, false);
            // From here on the ListView itself shows emptyView whenever the adapter has no rows.
            listView.setEmptyView(emptyView);
        }
    }
}
