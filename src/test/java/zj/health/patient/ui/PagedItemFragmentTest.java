/*
 * Exercises PagedItemFragment through a minimal ListFragment. It calls the StubServer's T_LIST (25
 * named items) or T_FAIL (always an error) through RequestPagerBuilder, parses the list array into
 * Item objects and shows each name in a one-line row. TestHttpApp supplies the HttpClient and
 * registers these APIs before each test. The tests check paging (a first page of 20 with a loading
 * footer, the last 5 after scrolling, then no footer) and the empty view after a failed first
 * load.
 */
package zj.health.patient.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvofen.httpclient.TestHttpApp;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import testsupport.Wait;
import zj.health.patient.adapter.FactoryAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestHttpApp.class)
public class PagedItemFragmentTest {

    /**
     * Made from one element of the answer's list array. optString gives an empty name when the key
     * is missing.
     */
    public static class Item {
        final String name;

        public Item(JSONObject json) {
            name = json.optString("name");
        }
    }

    /** A paged list of the stand-in's T_LIST (or another API) through RequestPagerBuilder. */
    public static class ListFragment extends PagedItemFragment<Item> {
        /**
         * show() sets this before the fragment is added, so createRequestListener builds its
         * request for the chosen API.
         */
        String api = "T_LIST";

        @Override
        protected List<Item> createListData() {
            return new ArrayList<>();
        }

        @Override
        protected ListPagerRequestListener createRequestListener() {
            // "list" names the array in each answer that holds the page's rows, and each element
            // of it becomes an Item.
            return new RequestPagerBuilder(getActivity(), this).setUrl(api).setListParse("list", Item.class);
        }

        @Override
        protected FactoryAdapter<Item> createAdapter(List<Item> items) {
            return new FactoryAdapter<Item>(getActivity(), items) {
                @Override
                protected int getLayoutId() {
                    // The root of simple_list_item_1 is a TextView, so the row view itself is cast
                    // and filled in init.
                    return android.R.layout.simple_list_item_1;
                }

                @Override
                protected ViewHolderFactory<Item> createViewHolder(final View view) {
                    return new ViewHolderFactory<Item>() {
                        @Override
                        public void init(Item item, int position, FactoryAdapter<Item> adapter) {
                            ((TextView) view).setText(item.name);
                        }
                    };
                }
            };
        }
    }

    @Before
    public void setUp() throws Exception {
        TestHttpApp.server();
    }

    private ListFragment show(String api) {
        // A bare FragmentActivity with a frame of id 1 hosts the fragment.
        // executePendingTransactions makes the add take effect before the fragment is returned.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        frame.setId(1);
        activity.setContentView(frame);
        ListFragment fragment = new ListFragment();
        fragment.api = api;
        activity.getSupportFragmentManager().beginTransaction().add(1, fragment).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        return fragment;
    }

    @Test
    public void firstPageLoadsAndScrollingToTheEndLoadsTheRest() {
        final ListFragment f = show("T_LIST");
        // Loading ends on the main thread once the answer arrives, so both conditions are checked
        // together.
        Wait.until("first page", () -> !f.isLoading() && !f.items.isEmpty());
        // A first page of 20 out of 25 items leaves 5 for a second page, so hasMore is still true.
        assertEquals(20, f.items.size());
        assertTrue(f.pager.hasMore());
        // While more pages remain, the adapter count includes the footer row: 20 + 1 = 21.
        assertEquals("20 rows and the loading footer", 21, f.getListView().getAdapter().getCount());
        assertEquals(View.VISIBLE, f.getListView().getVisibility());

        // Selecting position 20, which is the footer, scrolls to the end of the list and causes
        // the next page to be requested.
        f.getListView().setSelection(20);
        Wait.until("second page", () -> f.items.size() == 25 && !f.isLoading());
        assertFalse(f.pager.hasMore());
        // With all 25 rows loaded the footer is gone, so the count equals the number of items.
        assertEquals("no footer after the last page", 25, f.getListView().getAdapter().getCount());
        // Position 24 holds the 25th item, whose name is built from id 25.
        assertEquals("第25项", ((Item) f.getListView().getItemAtPosition(24)).name);
    }

    @Test
    public void failedFirstLoadShowsTheEmptyView() {
        final ListFragment f = show("T_FAIL");
        // Waits only for the request to end, since the error adds no items.
        Wait.until("answer", () -> !f.isLoading());
        assertTrue(f.items.isEmpty());
        assertEquals(View.VISIBLE, f.emptyView.getVisibility());
        // After the failure the progress bar is hidden, leaving only the empty view.
        assertEquals(View.GONE, f.progressBar.getVisibility());
    }
}
