/*
 * Adds scroll-driven paging to ItemListMultiTypeFragment: a ResourceLoadingIndicator is attached
 * to the list adapter, and scrolling to the end requests the next page. onLoadMoreStart and
 * handleMessage bracket each page load through loadingMore, and the indicator stays visible while
 * the pager reports more pages.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.AbsListView;
import android.widget.ListView;

import com.lanrelor.resource.R;

public abstract class PagedItemMultiTypeFragment
  extends ItemListMultiTypeFragment
  implements AbsListView.OnScrollListener
{
  private ResourceLoadingIndicator loadingIndicator;
  private boolean loadingMore;

  public int getEndLoadText()
  {
    return R.string.list_end_load_text;
  }

  public final void handleMessage(Message msg)
  {
    super.handleMessage(msg);
    // Clears loadingMore so scrolling may ask again; the indicator follows hasMore, so it hides
    // after the last page.
    this.loadingMore = false;
    this.loadingIndicator.setShowing(this.pager.hasMore());
  }

  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    getListView().setOnScrollListener(this);
  }

  public final void onLoadMoreStart()
  {
    this.loadingMore = true;
  }

  // Loads the next page once the list is scrolled past its last item
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    // The 20-item floor keeps short lists from paging. For example, with 25 items and the
    // indicator already showing, the next page loads once getLastVisiblePosition reaches 25, one
    // past the last item index of 24.
    if (isUsable() && !isLoading() && this.pager != null && !this.loadingMore && this.items.size() >= 20 && this.pager.hasMore())
    {
      if (!this.loadingIndicator.isShowing())
        this.loadingIndicator.setShowing(this.pager.hasMore());
      else if (this.listView != null && this.listView.getLastVisiblePosition() >= this.items.size())
        loadNextPage();
    }
  }

  public void onScrollStateChanged(AbsListView view, int scrollState)
  {
  }

  protected final void setupListView(Activity activity, ListView list)
  {
    super.setupListView(activity, list);
    // A rebuilt list reuses the existing indicator through setList with false instead of creating
    // a second one.
    if (this.loadingIndicator != null)
    {
      this.loadingIndicator.setList(getListAdapter(), false);
      return;
    }
    this.loadingIndicator = new ResourceLoadingIndicator(activity, getEndLoadText());
    this.loadingIndicator.setList(getListAdapter());
  }
}
