/*
 * Follows the first-aid area from its category list to one entry's text. Screens is used to wait
 * for rows, tap them and start each next activity from the recorded intent. The class_id and
 * class_name extras of each intent are checked, and the name passed in is expected as the next
 * screen's header title. The detail page is checked through the shadow of its WebView: the HTML
 * given to loadDataWithBaseURL must contain a phrase from the entry, and the scroll view around it
 * must be visible.
 */
package com.lanrelor.rubik.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.lanrelor.rubik.healthpedia.fristaid.FristAidDetailActivity;
import com.lanrelor.rubik.healthpedia.fristaid.FristAidFristListActivity;
import com.lanrelor.rubik.healthpedia.fristaid.FristAidSecondListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class FirstAidTest {

    /** Categories (Z005001) → entries of a category (Z005002) → the entry's HTML (Z005004). */
    @Test
    public void categoryEntryAndItsText() {
        Wait.server();
        FristAidFristListActivity first = Robolectric.buildActivity(FristAidFristListActivity.class).setup().get();
        ListView categories = Screens.listWith(first, 3);
        Intent open = Screens.tap(first, categories, 1);
        assertEquals(2L, open.getLongExtra("class_id", 0));
        assertEquals("中毒急救", open.getStringExtra("class_name"));

        FristAidSecondListActivity second = Screens.start(open, FristAidSecondListActivity.class);
        assertEquals("中毒急救", Screens.title(second));
        ListView entries = Screens.listWith(second, 2);
        assertEquals(2, entries.getAdapter().getCount());
        Intent detail = Screens.tap(second, entries, 1);
        assertEquals("一氧化碳中毒", detail.getStringExtra("class_name"));

        FristAidDetailActivity page = Screens.start(detail, FristAidDetailActivity.class);
        WebView body = page.findViewById(R.id.frist_aid_detail_body);
        // The shadow's record stays null until loadDataWithBaseURL has been called, so the test
        // waits for it before reading the data.
        Wait.until("the entry's text", () -> shadowOf(body).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("打开门窗"));
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.frist_aid_detail_scroll).getVisibility());
    }
}
