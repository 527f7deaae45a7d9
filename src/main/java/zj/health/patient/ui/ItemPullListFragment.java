/*
 * Base for a pull-to-refresh list fragment that wraps a subclass's FactoryAdapter in a
 * HeaderFooterListAdapter and stamps the pull header with the time of each refresh. onViewCreated
 * finds the views, creates or reuses items and the adapter, and installs the refresh listener.
 * onActivityCreated starts the first request only when there is no data. Each pull sets refreshing
 * and runs pager.execute again, and the DEBUG flag adds one log line per pull.
 */
package zj.health.patient.ui;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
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
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.R;

import java.util.List;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.adapter.FactoryAdapter;

@SuppressWarnings("rawtypes")
public abstract class ItemPullListFragment extends DialogFragment implements OnLoadingDialogListener {
    /**
     * Copied from AppConfig.DEBUG when the class loads; it gates the log line written on refresh.
     */
    static final boolean DEBUG = AppConfig.DEBUG;
    protected boolean refreshing;
    protected boolean loading;
    protected PullToRefreshListView listView;
    protected TextView emptyView;
    protected ProgressBar loadingView;
    protected List items;
    protected ListPagerRequestListener pager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // True for a null list as well as an empty one; for example, null items send a request,
        // while three held items send nothing and keep their data.
        boolean isEmpty = !(items != null && !items.isEmpty());
        if (isEmpty) {

            // A fresh pager is built every time the fragment starts without data.
            pager = createPager();
            if (listView != null) {
                listView.s();
            }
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
        // Resets loading and drops the views, while items and pager remain for the next view.
        loading = false;

        loadingView = null;
        emptyView = null;
        listView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (PullToRefreshListView) view.findViewById(R.id.pull_refresh_list);
        listView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CrashTrail.getInstance().onItemClickEnter(view, position, ItemPullListFragment.class);
                onItemClicked();
            }
        });

        listView.getRefreshableView().setOnItemLongClickListener(new OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return onItemLongClicked();
            }
        });


        loadingView = (ProgressBar) view.findViewById(R.id.pull_loading);
        emptyView = (TextView) view.findViewById(android.R.id.empty);

        getActivity();

        // getListView needs listView, which is assigned just above.
        ListView list = getListView();

        if (items == null) {
            items = createListData();
            // A null list is rejected here, so later checks and the adapter never see null.
            if (items == null)
                throw new NullPointerException("createListData can not return  null");
        }

        FactoryAdapter adapter = createAdapter();

        if (adapter == null)
            throw new NullPointerException("adapter can not null");
        // The subclass adapter is wrapped in a HeaderFooterListAdapter built on the same ListView.
        list.setAdapter(new HeaderFooterListAdapter(getListView(), adapter));
        listView.a();


        listView.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(PullToRefreshBase pullToRefreshBase) {

                // The label holds the current date and time in abbreviated form for the device
                // locale.
                String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

                // The proxy lets the label be set on the pull header through a single call.
                ILoadingLayout loadingLayout = listView.getLoadingLayoutProxy();
                loadingLayout.setLastUpdatedLabel(label);
                // Marks the fragment as refreshing just before the request runs.
                refreshing = true;
                if (DEBUG)
                    Log.d("ItemPullListFragment", "onRefresh start request");

                pager.execute();
            }
        });

    }

    /**
     * Works only between onViewCreated and onDestroyView, since listView is null outside that
     * span.
     */
    public final ListView getListView() {
        return listView.getRefreshableView();
    }

    protected abstract List createListData();

    protected abstract ListPagerRequestListener createPager();

    protected abstract FactoryAdapter createAdapter();

    public static void onItemClicked() {

    }

    /**
     * Returning false reports the long click as not handled.
     */
    public static boolean onItemLongClicked() {

        return false;
    }

}
