/*
 * Robolectric tests that walk the health-education screens from the department list to an article,
 * and check how the image viewer builds its title. Department and article lists load
 * asynchronously, so each test waits for the adapter to reach a known count before it filters or
 * taps. Screens.tap returns the intent that a row click started, and Screens.start builds the next
 * activity from that intent, which chains one screen to the next.
 */
package com.lanrelor.rubik.symptom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.rubik.healthpedia.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Wait;
import zj.health.patient.activitys.EducateDeptListActivity;
import zj.health.patient.activitys.EducateDetailsActivity;
import zj.health.patient.activitys.EducateListActivity;
import zj.health.patient.activitys.ImagesActivity;

/** Health education (ZY001020, ZY001021, the article) and the image viewer. */
@RunWith(RobolectricTestRunner.class)
public class EducateTest {

    @Test
    public void departmentArticlesAndAnArticle() {
        Wait.server();
        EducateDeptListActivity depts = Robolectric.buildActivity(EducateDeptListActivity.class).setup().get();
        ListView list = depts.findViewById(R.id.list_view);
        // Four departments are expected, and the condition also waits for the adapter to be set at
        // all.
        Wait.until("the departments", () -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        ((EditText) depts.findViewById(R.id.search_edit)).setText("外");
        // Typing a single character filters the list in place, leaving one matching department.
        assertEquals(1, list.getAdapter().getCount());
        // The tap uses position 0 of the filtered list, which maps to department id 2, so
        // positions follow the filtered rows, not the original ones.
        Intent articles = Screens.tap(depts, list, 0);
        assertEquals(2, articles.getIntExtra("id", 0));
        assertEquals("外科", articles.getStringExtra("dept_name"));

        EducateListActivity dept = Screens.start(articles, EducateListActivity.class);
        assertEquals("外科", Screens.title(dept));
        ListView rows = dept.findViewById(R.id.list_view);
        Wait.until("the articles", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        EducateDetailsActivity article = Screens.start(Screens.tap(dept, rows, 0), EducateDetailsActivity.class);
        assertEquals("术后伤口护理", ((TextView) article.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("外科", ((TextView) article.findViewById(R.id.tv_dept)).getText().toString());
        // The article body is loaded into the WebView as HTML data with a base URL, so its text is
        // looked for in the last loaded data.
        assertTrue(shadowOf((WebView) article.findViewById(R.id.wb_content)).getLastLoadDataWithBaseURL().data.contains("按时换药"));
    }

    @Test
    public void filterWithoutMatchShowsTheEmptyTextAndAnArticlesBreaksAreSpaces() {
        Wait.server();
        EducateDeptListActivity depts = Robolectric.buildActivity(EducateDeptListActivity.class).setup().get();
        ListView list = depts.findViewById(R.id.list_view);
        Wait.until("the departments", () -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        ((EditText) depts.findViewById(R.id.search_edit)).setText("眼");
        // A filter with no match empties the adapter and brings up the empty view with the no-data
        // string.
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, depts.findViewById(R.id.emptyview).getVisibility());
        assertEquals(depts.getString(R.string.tip_no_data), ((TextView) depts.findViewById(R.id.emptyview)).getText().toString());

        // The article list is opened directly with an id and a department name, the same extras a
        // department tap supplies.
        Intent internal = new Intent(RuntimeEnvironment.getApplication(), EducateListActivity.class)
                .putExtra("id", 1).putExtra("dept_name", "内科");
        EducateListActivity dept = Robolectric.buildActivity(EducateListActivity.class, internal).setup().get();
        ListView rows = dept.findViewById(R.id.list_view);
        Wait.until("the articles", () -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        EducateDetailsActivity article = Screens.start(Screens.tap(dept, rows, 0), EducateDetailsActivity.class);
        String html = shadowOf((WebView) article.findViewById(R.id.wb_content)).getLastLoadDataWithBaseURL().data;
        // Line breaks in the article text come out as a space between paragraph tags, and no
        // escaped backslash-n remains; the HTML is the failure message so a mismatch shows it.
        assertTrue(html, html.contains("</p> <p>") && !html.contains("\\n"));
    }

    @Test
    public void imageViewerTitle() {
        // With three URLs and position 1, the title is the 1-based page over the count, 2/3;
        // moving the pager to index 2 makes it 3/3.
        Intent three = new Intent(RuntimeEnvironment.getApplication(), ImagesActivity.class)
                .putExtra("urls", new String[] {"http://127.0.0.1:8765/files/health_book_1.png",
                        "http://127.0.0.1:8765/files/health_book_2.png", "http://127.0.0.1:8765/files/health_book_3.png"})
                .putExtra("position", 1).putExtra("title", "封面");
        ImagesActivity viewer = Robolectric.buildActivity(ImagesActivity.class, three).setup().get();
        assertEquals("2/3", Screens.title(viewer));
        ((android.support.v4.view.ViewPager) viewer.findViewById(R.id.pager)).setCurrentItem(2);
        assertEquals("3/3", Screens.title(viewer));

        // A single image shows the title extra instead of a page count.
        Intent one = new Intent(RuntimeEnvironment.getApplication(), ImagesActivity.class)
                .putExtra("urls", new String[] {"http://127.0.0.1:8765/files/health_book_1.png"}).putExtra("title", "封面");
        assertEquals("封面", Screens.title(Robolectric.buildActivity(ImagesActivity.class, one).setup().get()));
    }
}
