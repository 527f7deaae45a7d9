/*
 * Drives the medicine lookup screens under Robolectric. Each test builds an activity, waits until
 * its list shows rows, then clicks a row or button and checks which screen the activity asked to
 * start and with which extras. Most of the work is done by the static helpers in Screens (start,
 * loaded, rows, text, click, next). The private helpers here read the header title, submit a query
 * and build the class_id/class_name intent that several screens read. The letters test first waits
 * for the health database copy, because its list reads that file.
 */
package com.lanrelor.rubik.medicine;

import static com.lanrelor.rubik.medicine.Screens.click;
import static com.lanrelor.rubik.medicine.Screens.loaded;
import static com.lanrelor.rubik.medicine.Screens.next;
import static com.lanrelor.rubik.medicine.Screens.rows;
import static com.lanrelor.rubik.medicine.Screens.start;
import static com.lanrelor.rubik.medicine.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.rubik.medicine.activity.article.ArticleListActivity;
import com.lanrelor.rubik.medicine.activity.byclass.MedicineClassListActivity;
import com.lanrelor.rubik.medicine.activity.bycommon.MedicineTopListActivity;
import com.lanrelor.rubik.medicine.activity.bycommon.MedicineTopSecondListActivity;
import com.lanrelor.rubik.medicine.activity.byfirstaid.MedicineFirstAidListActivity;
import com.lanrelor.rubik.medicine.activity.byletter.MedicineLetterActivity;
import com.lanrelor.rubik.medicine.activity.detail.MedicineDetailActivity;
import com.lanrelor.rubik.medicine.activity.detail.MedinineArticleDetailActivity;
import com.lanrelor.rubik.medicine.activity.search.MedicineSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import testsupport.Wait;
import zj.health.patient.model.Medicine;

/** Issue: medicine lookup, with the local health database. */
@RunWith(RobolectricTestRunner.class)
public class MedicineLookupTest {

    /**
     * Every screen passed here must have a header_title view; otherwise findViewById returns null
     * and the cast call throws a NullPointerException instead of failing an assertion.
     */
    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.header_title)).getText().toString();
    }

    /**
     * The text is set before the click so that the click handler reads the new query. Reversing
     * the two lines would search the old text.
     */
    private static void search(Activity a, String query) {
        ((EditText) a.findViewById(R.id.search_edit)).setText(query);
        a.findViewById(R.id.search_button).performClick();
    }

    /**
     * class_id is put as a long, and the detail tests read it back with getLongExtra. If it were
     * put as any other numeric type, the read would return the default 0.
     */
    private static Intent intent(Class<?> screen, long classId, String className) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("class_id", classId).putExtra("class_name", className);
    }

    @Test
    public void menuSearchListsTheMatchingMedicinesAndOpensOne() {
        // start() builds the activity and runs it through setup (create, start, resume), so the
        // menu list is filled before the next line reads it.
        MedicineMainListActivity main = start(MedicineMainListActivity.class);
        ListView menu = main.findViewById(R.id.list_view);
        // The count is taken on the ListView itself, not through rows(), so any header or footer
        // row would also count toward the 4.
        assertEquals(4, menu.getCount());
        search(main, "硝");
        // next() removes the started intent from the shadow's queue and checks its target.
        // Starting the search screen from that intent carries the typed keyword into it.
        MedicineSearchActivity results = start(MedicineSearchActivity.class, next(main, MedicineSearchActivity.class));
        ListView list = loaded(results);
        // rows() unwraps a HeaderViewListAdapter, so only the 4 results are counted and not a
        // fragment's footer.
        assertEquals(4, rows(list).getCount());
        for (int i = 0; i < 4; i++) {
            assertTrue(text(list, i).contains("硝"));
        }
        click(list, 0);
        // Clicking row 0 must start the detail screen, with the id as a long class_id and the name
        // as class_name.
        Intent detail = next(results, MedicineDetailActivity.class);
        assertEquals(5368L, detail.getLongExtra("class_id", 0));
        assertEquals("硝普钠", detail.getStringExtra("class_name"));
    }

    @Test
    public void searchRules() {
        // an empty query: the code's toast, nothing opens
        MedicineMainListActivity main = start(MedicineMainListActivity.class);
        // A query of two spaces is treated as empty: the tip toast appears and
        // getNextStartedActivity returns null, which proves nothing was launched.
        search(main, "  ");
        assertEquals(main.getString(R.string.medicine_search_tip), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // a new query on the search screen reloads its list with the new keyword
        Intent intent = new Intent(main, MedicineSearchActivity.class).putExtra("keyword", "硝");
        MedicineSearchActivity results = start(MedicineSearchActivity.class, intent);
        // Waiting for the first results here matters. Otherwise the count wait below could see the
        // first load instead of the reload.
        final ListView list = loaded(results);
        search(results, "阿");
        // The first query gives 4 rows (see the first test), so waiting for exactly 2 rows tells
        // the reload apart from the old list.
        Wait.until("results of the new query", () -> rows(list).getCount() == 2);
        assertTrue(text(list, 0).startsWith("阿") && text(list, 1).startsWith("阿"));
    }

    @Test
    public void menuRowsOpenTheirScreens() {
        MedicineMainListActivity main = start(MedicineMainListActivity.class);
        ListView menu = main.findViewById(R.id.list_view);
        // The array order must match the menu's row order: click(menu, i) is checked against
        // screens[i].
        Class<?>[] screens = {MedicineTopListActivity.class, MedicineClassListActivity.class, ArticleListActivity.class,
                MedicineFirstAidListActivity.class};
        for (int i = 0; i < screens.length; i++) {
            click(menu, i);
            Intent opened = next(main, screens[i]);
            // Only the third row is checked for extras. Its class_id is read with getIntExtra, so
            // the menu must put an int there; a long would read as 0.
            if (i == 2) {
                assertEquals(3, opened.getIntExtra("class_id", 0));
                assertEquals(main.getString(R.string.medicine_use_need_know), opened.getStringExtra("class_name"));
            }
        }
    }

    @Test
    public void commonMedicinesInTwoLevels() {
        MedicineTopListActivity top = start(MedicineTopListActivity.class);
        ListView classes = loaded(top);
        // loaded() has waited for at least one class row, so row 0 is the first class from the
        // server.
        assertEquals("感冒用药", text(classes, 0));
        click(classes, 0);
        // The second-level screen is built from the intent that the first-level click started, so
        // it gets the clicked class's extras.
        MedicineTopSecondListActivity second = start(MedicineTopSecondListActivity.class, next(top, MedicineTopSecondListActivity.class));
        // The title equals the text of the clicked row, which shows that the class name travels in
        // the intent.
        assertEquals("感冒用药", title(second));
        ListView medicines = loaded(second);
        // The class holds 3 medicines. Clicking row 0 must send its id as a long class_id.
        assertEquals(3, rows(medicines).getCount());
        assertEquals("阿莫西林", text(medicines, 0));
        click(medicines, 0);
        assertEquals(1001L, next(second, MedicineDetailActivity.class).getLongExtra("class_id", 0));
    }

    @Test
    public void medicinesByClassDrillDownInOneScreenAndBackUp() {
        final MedicineClassListActivity screen = start(MedicineClassListActivity.class);
        // Every level is drawn in this one activity: clicking a row replaces the list contents and
        // the title, and starts no new screen.
        click(loaded(screen), 0);
        assertEquals("心血管系统用药", title(screen));
        // loaded(screen) is called again on each poll because list() picks the visible
        // android.R.id.list first and falls back to list_view. The list shown can therefore change
        // between levels.
        Wait.until("sub-classes", () -> "抗高血压药".equals(text(loaded(screen), 0)));
        click(loaded(screen), 0);
        assertEquals("抗高血压药", title(screen));
        Wait.until("medicines of the class", () -> "硝普钠".equals(text(loaded(screen), 0)));
        // At the leaf level the list holds medicines (3 here), and a click starts the detail
        // screen instead of drilling further.
        assertEquals(3, rows(loaded(screen)).getCount());
        click(loaded(screen), 0);
        Intent detail = next(screen, MedicineDetailActivity.class);
        assertEquals(5368L, detail.getLongExtra("class_id", 0));
        // the header's back button pops one level and its title, then leaves the screen
        screen.findViewById(R.id.header_left_small).performClick();
        Wait.until("one level up", () -> "心血管系统用药".equals(title(screen)));
        screen.findViewById(R.id.header_left_small).performClick();
        Wait.until("the root", () -> screen.getString(R.string.medicine_class_title).equals(title(screen)));
        screen.findViewById(R.id.header_left_small).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void medicineDetailShowsItsLabelValueRows() {
        // The detail screen is opened directly, with id 50 put as a long by intent().
        MedicineDetailActivity detail = start(MedicineDetailActivity.class, intent(MedicineDetailActivity.class, 50, "肾上腺素"));
        assertEquals("肾上腺素", title(detail));
        ListView list = loaded(detail);
        // The 16 rows alternate label and value: row 0 holds the name label in detail_title_text,
        // and row 1 holds the medicine's name in detail_content_text.
        assertEquals(16, rows(list).getCount());
        assertEquals(detail.getString(R.string.medicine_detail_name),
                ((TextView) rows(list).getView(0, null, list).findViewById(R.id.detail_title_text)).getText().toString());
        assertEquals("肾上腺素",
                ((TextView) rows(list).getView(1, null, list).findViewById(R.id.detail_content_text)).getText().toString());
    }

    @Test
    public void anUnknownMedicineShowsTheServersMessage() {
        // The id 424242 matches no medicine. The screen shows the response's error text as a
        // toast, and the wait fails if that text never appears.
        start(MedicineDetailActivity.class, intent(MedicineDetailActivity.class, 424242, "无"));
        Wait.until("the error toast", () -> "药品不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void medicineArticlesOpenTheirDetail() {
        // class_id is put as an int here, the same type that the menu's third row sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class)
                .putExtra("class_id", 3).putExtra("class_name", "用药须知");
        ArticleListActivity articles = start(ArticleListActivity.class, intent);
        ListView list = loaded(articles);
        assertEquals(3, rows(list).getCount());
        assertEquals("抗生素不能随便吃", text(list, 0));
        click(list, 0);
        final MedinineArticleDetailActivity detail = start(MedinineArticleDetailActivity.class,
                next(articles, MedinineArticleDetailActivity.class));
        // The title is checked right after setup, so it comes from the intent. The body is loaded
        // later, which is why the next line waits for it.
        assertEquals("抗生素不能随便吃", ((TextView) detail.findViewById(R.id.article_detail_title)).getText().toString());
        Wait.until("the article body", () -> ((TextView) detail.findViewById(R.id.article_body)).getText().toString().contains("耐药性"));
    }

    @Test
    public void firstAidListOpensTheDetail() {
        MedicineFirstAidListActivity firstAid = start(MedicineFirstAidListActivity.class);
        ListView list = firstAid.findViewById(R.id.list_view);
        // The first-aid list already has its 29 rows after setup, so the test reads it without
        // waiting.
        assertEquals(29, list.getCount());
        click(list, 0);
        Intent detail = next(firstAid, MedicineDetailActivity.class);
        assertEquals(50L, detail.getLongExtra("class_id", 0));
        assertEquals("肾上腺素", detail.getStringExtra("class_name"));
    }

    @Test
    public void lettersListTheLocalDatabaseFilterAndOpenTheDetailWithTheServersId() {
        // The file is compared by size with the raw resource. Opening the list earlier could read
        // a partly copied database.
        Screens.healthDbCopied();
        final MedicineLetterActivity letters = start(MedicineLetterActivity.class);
        final StickyListHeadersListView list = letters.findViewById(R.id.list_view);
        // The adapter is checked for null first, because it is set only after the database query
        // returns. Polling getCount alone could throw.
        Wait.until("the medicines of health.db", () -> list.getAdapter() != null && list.getCount() == 36);
        assertEquals("A", ((TextView) list.getAdapter().getHeaderView(0, null, list).findViewById(R.id.sticky_header)).getText().toString());
        // the letter bar reports a letter (A = 0): the list jumps to the first medicine at or after it
        letters.onTouchingLetterChanged('C' - 'A');
        // 'C' - 'A' gives index 2. The list has no entry under C, so the first entry at or after C
        // is the first D medicine, and the first visible position moves past 0.
        Wait.until("the jump to D", () -> list.getFirstVisiblePosition() > 0);
        assertEquals("DIXIPAN", ((Medicine) list.getItemAtPosition(list.getFirstVisiblePosition())).letter);
        // a name that matches nothing, then the letter bar: the empty list stays
        ((EditText) letters.findViewById(R.id.search_edit)).setText("无此药");
        // Typing a name filters the list. With no match it is empty, and a letter touch on the
        // empty list must neither throw nor refill it.
        Wait.until("no match", () -> list.getCount() == 0);
        letters.onTouchingLetterChanged('C' - 'A');
        assertEquals(0, list.getCount());
        ((EditText) letters.findViewById(R.id.search_edit)).setText("硝");
        Wait.until("the name filter", () -> list.getCount() == 4);
        // StickyListHeadersListView wraps an inner ListView, so the click goes to
        // getWrappedList(). Position 0 is the first of the 4 filtered rows.
        list.getWrappedList().performItemClick(null, 0, 0);
        Intent detail = next(letters, MedicineDetailActivity.class);
        assertEquals("硝苯地平", detail.getStringExtra("class_name"));
        // The detail intent carries the id 1006 as a long class_id, together with the row's name.
        assertEquals(1006L, detail.getLongExtra("class_id", 0));
    }
}
