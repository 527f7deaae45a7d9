/*
 * Base for a pull-to-refresh list fragment backed by a FactoryAdapter, with the list, the pager
 * and the adapter given by subclasses. With no items on first display it builds a pager and runs
 * it. Results return through onSuccess, which copies them into items, and handleMessage, which
 * ends the pull animation and then redraws the list or shows the empty state. setLoadingState
 * switches between the progress bar and the list and keeps the loading flag, so each switch takes
 * effect once.
 */
package zj.health.patient.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrelor.resource.R;
import com.pelvofen.utils.ViewUtils;

import java.util.List;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.adapter.FactoryAdapter;

@SuppressWarnings("rawtypes")
public abstract class ItemListRefreshFragment extends DialogFragment implements OnLoadingDialogListener {
    protected boolean refreshing;
    protected boolean loading;
    protected PullToRefreshListView listView;
    protected ProgressBar loadingView;
    protected TextView emptyView;
    protected List items;
    protected ListPagerRequestListener pager;

    /**
     * Casts the parsed result to List, so any other result type fails here.
     */
    @Override
    public final void onSuccess(Object object) {
        setItems((List) object);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (items != null && !items.isEmpty()) {

            // Existing items are shown at once with a fade and no request is made.
            setLoadingState(true, false);

        } else {

            pager = createPager();
            pager.execute();

        }
    }

    @Override
    public final void onLoadMoreStart() {
        // Switches back to the progress bar, with animation, when another page starts loading.
        setLoadingState(false, true);
    }

    @Override
    public final void handleMessage(Message msg) {

        // Clears refreshing so the next pull can start a request, and stops the pull header.
        if (listView != null) {
            refreshing = false;
            listView.onRefreshComplete();
        }
        // For any code but 200, a non-empty list is redrawn as it stands; an empty one switches to
        // the list view so that the empty view can show.
        if (msg.what != 200) {
            if (!items.isEmpty()) {
                notifyAdapterChanged();
            } else {
                setLoadingState(true, true);
            }
        }
        if (listView != null) {
            // With emptyView attached, the ListView displays it itself whenever the adapter has no
            // rows.
            listView.setEmptyView(emptyView);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_refresh, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loading = false;
        emptyView = null;
        loadingView = null;
        // Only the views are dropped; items and pager are kept for the next view.
        listView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (PullToRefreshListView) view.findViewById(R.id.pull_refresh_list);
        listView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CrashTrail.getInstance().onItemClickEnter(view, position, ItemListRefreshFragment.class);
                onItemClicked();
            }
        });

        listView.getRefreshableView().setOnItemLongClickListener(new OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return onItemLongClicked();
            }
        });

        listView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshBase refreshView) {
                // A pull starts a request only while refreshing is false; handleMessage clears the
                // flag again.
                if (!refreshing) {
                    refreshing = true;
                    pager.execute();
                }
            }
        });


        loadingView = (ProgressBar) view.findViewById(R.id.pull_loading);
        emptyView = (TextView) view.findViewById(android.R.id.empty);

        getActivity();

        ListView list = listView.getRefreshableView();

        if (items == null) {
            items = createListData();
        }

        // The adapter gets the same items object that setItems later fills, so it shows each new
        // result.
        list.setAdapter(createAdapter(items));
    }

    protected abstract List createListData();

    protected abstract ListPagerRequestListener createPager();

    protected abstract FactoryAdapter createAdapter(List items);

    /**
     * Copies into the existing list instead of replacing it, so the adapter keeps its reference to
     * the data; if items is still null, the new data is not stored. It then shows the list,
     * animating only when the fragment is resumed, and notifies the adapter.
     */
    public final void setItems(List items) {
        if (this.items != null) {
            this.items.clear();
            this.items.addAll(items);
        }
        setLoadingState(true, isResumed());
        notifyAdapterChanged();
    }

    public static void onItemClicked() {

    }

    public static boolean onItemLongClicked() {

        return false;
    }

    /**
     * The cast assumes the ListView's adapter is a HeaderViewListAdapter that wraps the
     * FactoryAdapter; with no view, nothing is notified.
     */
    private ItemListRefreshFragment notifyAdapterChanged() {
        FactoryAdapter adapter = null;
        if (listView != null) {
            HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) listView.getRefreshableView().getAdapter();
            adapter = (FactoryAdapter) headerAdapter.getWrappedAdapter();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    /**
     * True plays the platform fade_in animation and false cancels any animation; a null view is
     * skipped.
     */
    private ItemListRefreshFragment animateView(View view, boolean animate) {

        if (view != null) {
            if (animate) {
                view.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            } else {
                view.clearAnimation();
            }
        }
        return this;
    }


    /**
     * loading true means the list is showing and false means the progress bar is. The switch needs
     * isUsable and a change of state, so a repeated call does nothing: after onLoadMoreStart,
     * setItems flips false to true, while a second setItems only notifies the adapter.
     */
    private ItemListRefreshFragment setLoadingState(boolean loading, boolean animate) {
        if (isUsable() && loading != this.loading) {
            this.loading = loading;
            if (loading) {
                if (!items.isEmpty()) {
                    ViewUtils.setGone(loadingView, true);
                    animateView(listView, animate);
                    ViewUtils.setGone(listView, false);
                } else {
                    ViewUtils.setGone(loadingView, true);
                    animateView(listView, animate);
                    ViewUtils.setGone(listView, false);
                }
            } else {
                ViewUtils.setGone(listView, true);
                ViewUtils.setGone(emptyView, true);
                animateView(loadingView, animate);
                ViewUtils.setGone(loadingView, false);
            }
        }
        return this;
    }

}
