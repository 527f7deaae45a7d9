package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.lanrelor.resource.R;

/**
 * Adds scroll-driven paging and an end-of-list indicator to ItemListFragment.
 */
public abstract class PagedItemFragment<T> extends ItemListFragment<T> implements OnScrollListener {

    private boolean loadingMore;
    private ResourceLoadingIndicator loadingIndicator;

    @Override
    protected final void setupListView(Activity activity, ListView m) {
        super.setupListView(activity, m);
        // The indicator is built once; a later setup only hands it the new adapter.
        if (loadingIndicator != null) {
            loadingIndicator.setList(getListAdapter(), false);
        } else {
            loadingIndicator = new ResourceLoadingIndicator(activity, getEndLoadText());
            loadingIndicator.setList(getListAdapter());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getListView().setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    // Loads the next page once the list is scrolled past its last item
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!isUsable() || isLoading())
            return;

        // Paging needs at least 20 items and a pager with another page. The first qualifying
        // scroll only shows the indicator; a later one loads once the last visible position
        // reaches items.size(). With 20 items that is position 20 or more, past the last index 19.
        if (pager != null && !loadingMore && items.size() >= 20 && pager.hasMore()) {
            if (!loadingIndicator.isShowing()) {
                loadingIndicator.setShowing(pager.hasMore());
            } else if (listView != null && listView.getLastVisiblePosition() >= items.size()) {
                loadNextPage();
            }
        }
    }

    @Override
    public final void onLoadMoreStart() {
        // loadingMore blocks further page loads until handleMessage clears it.
        loadingMore = true;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        loadingMore = false;
        // pager and loadingIndicator must be non-null by the time a response arrives.
        loadingIndicator.setShowing(pager.hasMore());
    }

    /**
     * String resource handed to the indicator when it is first built.
     */
    public int getEndLoadText() {
        return R.string.list_end_load_text;
    }

}
