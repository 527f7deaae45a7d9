/*
 * Walks the assay encyclopedia through the shared Screens helper. Each step waits for the list
 * fragment to show enough rows, taps one, checks the extras of the recorded intent, and builds the
 * next activity from that intent. The first test goes three class levels down to a detail page
 * whose rows are DetailModel items. The second goes from the category screen's search box to the
 * search screen and searches again there. The third starts the search screen directly with a
 * keyword that has no rows. detailRows is the detail-page counterpart of Screens.listWith: it
 * reads a plain ListFragment and asserts an exact row count.
 */
package com.lanrelor.rubik.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.widget.EditText;
import android.widget.ListView;

import com.lanrelor.rubik.healthpedia.assay.AssayCategoryActivity;
import com.lanrelor.rubik.healthpedia.assay.AssayDetailActivity;
import com.lanrelor.rubik.healthpedia.assay.AssaySearchActivity;
import com.lanrelor.rubik.healthpedia.assay.AssaySecondListActivity;
import com.lanrelor.rubik.healthpedia.assay.AssayThridListActivity;
import com.lanrelor.rubik.healthpedia.model.DetailModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class AssayTest {

    /** Three levels of classes (Z006001-3) down to an item's detail (Z006005). */
    @Test
    public void threeLevelsToTheDetail() {
        Wait.server();
        AssayCategoryActivity top = Robolectric.buildActivity(AssayCategoryActivity.class).setup().get();
        // listWith(top, 3) waits for at least three rows before row 0 is tapped; class_id is read
        // as a long, with 0 returned when the extra is absent.
        Intent second = Screens.tap(top, Screens.listWith(top, 3), 0);
        assertEquals(1L, second.getLongExtra("class_id", 0));

        AssaySecondListActivity level2 = Screens.start(second, AssaySecondListActivity.class);
        assertEquals("血液检查", Screens.title(level2));
        Intent third = Screens.tap(level2, Screens.listWith(level2, 2), 0);
        assertEquals("血常规", third.getStringExtra("class_name"));

        AssayThridListActivity level3 = Screens.start(third, AssayThridListActivity.class);
        // Row 2 of the third level is tapped, and the id it passes, 113, is what the detail page
        // is opened with.
        Intent detail = Screens.tap(level3, Screens.listWith(level3, 3), 2);
        assertEquals(113L, detail.getLongExtra("class_id", 0));

        AssayDetailActivity page = Screens.start(detail, AssayDetailActivity.class);
        assertEquals("血红蛋白", Screens.title(page));
        // Exactly six rows are required: row 0 carries the description label from resources, row 1
        // its text, and row 3 the content with the reference range.
        ListView rows = detailRows(page, 6);
        assertEquals(page.getString(R.string.assay_detail_item_description), ((DetailModel) rows.getItemAtPosition(0)).text);
        assertEquals("红细胞内运输氧的蛋白质。", ((DetailModel) rows.getItemAtPosition(1)).text);
        // The content is matched with contains, so surrounding text in that row does not break the
        // check.
        assertTrue(((DetailModel) rows.getItemAtPosition(3)).getContent().toString().contains("120-160 g/L"));
    }

    /** The search box opens the search screen with the keyword (Z006004); searching again there reloads. */
    @Test
    public void searchAndSearchAgain() {
        Wait.server();
        AssayCategoryActivity top = Robolectric.buildActivity(AssayCategoryActivity.class).setup().get();
        ((EditText) top.findViewById(R.id.search_edit)).setText("血");
        top.findViewById(R.id.search_button).performClick();
        // The search button opens another screen rather than filtering in place; opened fails the
        // test if nothing was started.
        Intent search = Screens.opened(top);
        assertEquals("血", search.getStringExtra("keyword"));

        AssaySearchActivity results = Screens.start(search, AssaySearchActivity.class);
        ListView list = Screens.listWith(results, 3);
        // listWith only waits for a minimum of three rows, so the test also waits for loading to
        // end before asserting the exact count.
        Wait.until("the whole answer", () -> !Screens.isLoading(results));
        assertEquals(3, list.getAdapter().getCount());

        ((EditText) results.findViewById(R.id.search_edit)).setText("尿白");
        results.findViewById(R.id.search_button).performClick();
        // The same ListView serves the second search; the wait ends when its adapter holds exactly
        // one row for the new keyword.
        Wait.until("the new results", () -> list.getAdapter().getCount() == 1);
        Intent detail = Screens.tap(results, list, 0);
        assertEquals(212L, detail.getLongExtra("class_id", 0));
        assertEquals("尿白细胞", detail.getStringExtra("class_name"));
    }

    /** A search without results shows the screen's empty text. */
    @Test
    public void searchWithoutResults() {
        Wait.server();
        // The search screen is built directly with the keyword extra the category screen would
        // pass.
        Intent search = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AssaySearchActivity.class)
                .putExtra("keyword", "无此项目");
        AssaySearchActivity results = Robolectric.buildActivity(AssaySearchActivity.class, search).setup().get();
        // A minimum of zero rows only waits for the fragment and its list to exist; the loading
        // wait that follows makes the empty text be read after the answer.
        Screens.listWith(results, 0);
        Wait.until("the answer", () -> !Screens.isLoading(results));
        android.widget.TextView empty = results.findViewById(android.R.id.empty);
        assertEquals(results.getString(R.string.assay_search_nodata), empty.getText().toString());
        assertEquals(android.view.View.VISIBLE, empty.getVisibility());
    }

    static ListView detailRows(FragmentActivity activity, int n) {
        // The wait needs the adapter as well as the fragment, because the row count is asserted
        // right after.
        Wait.until("the detail fragment", () -> activity.getSupportFragmentManager().findFragmentById(R.id.list_container) != null
                && ((ListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.list_container)).getListAdapter() != null);
        ListView rows = ((ListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.list_container)).getListView();
        assertEquals(n, rows.getAdapter().getCount());
        return rows;
    }
}
