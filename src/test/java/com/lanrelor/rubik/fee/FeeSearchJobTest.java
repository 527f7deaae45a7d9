/*
 * Drives the in-hospital fee flow end to end under Robolectric: an empty submit must toast the id
 * tip, a filled search form starts FeeListActivity, and a category tap there starts
 * FeeDetailsActivity. Each screen is built from the intent the previous one recorded on its
 * shadow. The test therefore checks what each screen shows and what it passes on. Wait.until
 * guards every read of data that is not ready right after setup.
 */
package com.lanrelor.rubik.fee;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.Wait;

/** In-hospital fees: search, the charge categories of the stay, the items of one category. */
@RunWith(RobolectricTestRunner.class)
public class FeeSearchJobTest {

    @Test
    public void searchListsTheStayThenTheItemsOfACategory() {
        Wait.server();
        FeeSearchActivity search = Robolectric.buildActivity(FeeSearchActivity.class).setup().get();
        search.findViewById(R.id.submit).performClick();
        // The first click, made with both fields empty, is expected to answer with the id tip
        // toast.
        assertEquals(search.getString(R.string.search_id_tip), ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.edit_id)).setText("Z0003001");
        ((EditText) search.findViewById(R.id.edit_name)).setText("张三");
        search.findViewById(R.id.submit).performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity on the
        // next line can still take it.
        Wait.until("stay", () -> shadowOf(search).peekNextStartedActivity() != null);
        Intent toList = shadowOf(search).getNextStartedActivity();
        FeeListActivity stay = Robolectric.buildActivity(FeeListActivity.class, toList).setup().get();
        assertEquals("￥3560.45", ((TextView) stay.findViewById(R.id.tv_fee)).getText().toString());
        ListView categories = stay.findViewById(R.id.lv_content);
        Wait.until("categories", () -> categories.getAdapter() != null && categories.getAdapter().getCount() == 2);
        // Position 1 is the second of the two categories; its name is then expected as the details
        // screen's title.
        shadowOf(categories).performItemClick(1);
        FeeDetailsActivity items = Robolectric.buildActivity(FeeDetailsActivity.class,
                shadowOf(stay).getNextStartedActivity()).setup().get();
        assertEquals("西药费", ((TextView) items.findViewById(R.id.tv_total_tip)).getText().toString());
        ListView list = items.findViewById(R.id.lv_content);
        Wait.until("items", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // getView(1, null, list) inflates row 1 directly from the adapter, so its unit text can be
        // read without a layout pass.
        TextView unit = list.getAdapter().getView(1, null, list).findViewById(R.id.tv_unit);
        assertEquals("100 支", unit.getText().toString());
    }
}
