/*
 * Registers the fragment as its list's scroll listener once the activity exists, and leaves
 * onScroll to subclasses.
 */
package zj.health.patient.ui;

import android.os.Bundle;
import android.widget.AbsListView;

public abstract class PagedPullItemFragment extends ItemPullListFragment  implements AbsListView.OnScrollListener {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getListView().setOnScrollListener(this);
    }

}
