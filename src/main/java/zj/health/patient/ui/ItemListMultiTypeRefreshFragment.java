/*
 * Base for a pull-to-refresh list fragment whose rows come from a MultiTypeFactoryAdapter, with
 * the backing list, the pager that fetches data and the adapter all supplied by subclasses.
 * onViewCreated finds the views, wires the click, long-click and pull handlers and installs the
 * adapter. onActivityCreated then either shows the data already in items or builds a pager and
 * starts the first request. onDestroyView drops only the view references, so items and pager carry
 * over to a rebuilt view.
 */
package zj.health.patient.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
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
import zj.health.patient.adapter.MultiTypeFactoryAdapter;

@SuppressWarnings("rawtypes")
public abstract class ItemListMultiTypeRefreshFragment extends DialogFragment implements OnLoadingDialogListener {
    /**
     * Set when a pull starts a request; while it is true, further pulls start nothing.
     */
    protected boolean refreshing;
    /**
     * Marks that the list has been switched into view; onDestroyView resets it so a rebuilt view
     * switches again.
     */
    protected boolean loading;
    protected PullToRefreshListView listView;
    protected ProgressBar loadingView;
    protected TextView emptyView;
    /**
     * Backing list that createListData creates only once and that is kept across view rebuilds.
     */
    protected List items;
    /**
     * Built in onActivityCreated on the empty path and reused by every pull.
     */
    protected ListPagerRequestListener pager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Because items outlive the view, a rebuilt view that still has data is shown at once and
        // no new request is sent.
        if (items != null && !items.isEmpty()) {
            if (isUsable() && !loading) {
                loading = true;
                if (!items.isEmpty()) {
                    ViewUtils.setGone(loadingView, true);
                    // Cancels any animation left on the list before it is made visible.
                    resetAnimation(this.listView);
                    ViewUtils.setGone(listView, false);
                } else {
                    ViewUtils.setGone(loadingView, true);
                    resetAnimation(this.listView);
                    ViewUtils.setGone(listView, false);
                }
            }
        } else {
            // The pager is created here, before its first execute, only when there is nothing to
            // show.
            pager = createPager();
            pager.execute();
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
        listView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout must hold a PullToRefreshListView under this id, or the cast fails.
        listView = (PullToRefreshListView) view.findViewById(R.id.pull_refresh_list);
        listView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CrashTrail.getInstance().onItemClickEnter(view, position, ItemListMultiTypeRefreshFragment.class);
                onItemClicked();
            }
        });

        // The long-click listener goes on the inner ListView returned by getRefreshableView, not
        // on the pull wrapper.
        listView.getRefreshableView().setOnItemLongClickListener(new OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return onItemLongClicked();
            }
        });

        listView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshBase refreshView) {
                // Stops a second request from being started by another pull while one is already
                // marked as running.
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

        // createListData runs only when no list exists yet, so a rebuilt view keeps the existing
        // data.
        if (items == null) {
            items = createListData();
        }

        // createAdapter receives no list, so the subclass has to link the adapter to its data on
        // its own.
        list.setAdapter(createAdapter());


    }

    protected abstract List createListData();

    protected abstract ListPagerRequestListener createPager();

    protected abstract MultiTypeFactoryAdapter createAdapter();


    public static void onItemClicked() {

    }

    public static boolean onItemLongClicked() {

        return false;
    }


    /**
     * Cancels any running animation and tolerates a null view, since the views are nulled in
     * onDestroyView; it returns this so calls can be chained.
     */
    private ItemListMultiTypeRefreshFragment resetAnimation(View view) {

        if (view != null) {

            view.clearAnimation();
        }
        return this;
    }


}
