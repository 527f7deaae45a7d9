/*
 * Robolectric tests of disease lookup: the menu, search, lists by common disease, body part,
 * department and letter, and the detail screen. Each list test starts a screen, clicks a row and
 * checks that the intent for the next screen carries the disease's class_id and class_name. The
 * letter screen reads a local database copied in first, waits for it to load and filters it by the
 * search box.
 */
package com.lanrelor.rubik.disease;

import static com.lanrelor.rubik.medicine.Screens.click;
import static com.lanrelor.rubik.medicine.Screens.loaded;
import static com.lanrelor.rubik.medicine.Screens.next;
import static com.lanrelor.rubik.medicine.Screens.rows;
import static com.lanrelor.rubik.medicine.Screens.start;
import static com.lanrelor.rubik.medicine.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.rubik.disease.activity.bybody.DiseaseBodyListActivity;
import com.lanrelor.rubik.disease.activity.bybody.DiseaseByBodyActivity;
import com.lanrelor.rubik.disease.activity.bycommon.DiseaseCommonListActivity;
import com.lanrelor.rubik.disease.activity.bydepart.DiseaseByDepartActivity;
import com.lanrelor.rubik.disease.activity.bydepart.DiseaseDepartFristListActivity;
import com.lanrelor.rubik.disease.activity.bydepart.DiseaseDepartSecondListActivity;
import com.lanrelor.rubik.disease.activity.byletter.DiseaseLetterActivity;
import com.lanrelor.rubik.disease.activity.detail.DiseaseDetailActivity;
import com.lanrelor.rubik.disease.activity.search.DiseaseSearchActivity;
import com.lanrelor.rubik.medicine.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import testsupport.Wait;

/** Issue: disease lookup, with the local health database. */
@RunWith(RobolectricTestRunner.class)
public class DiseaseLookupTest {

    /**
     * Builds an intent with the class_id and class_name extras the list screens send.
     */
    private static Intent intent(Class<?> screen, long classId, String className) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("class_id", classId).putExtra("class_name", className);
    }

    @Test
    public void menuSearchListsTheMatchingDiseasesAndOpensOne() {
        DiseaseMainActivity main = start(DiseaseMainActivity.class);
        // The menu offers four ways of lookup, counted before any search.
        assertEquals(4, ((ListView) main.findViewById(R.id.list_view)).getCount());
        ((EditText) main.findViewById(R.id.search_edit)).setText("结石");
        main.findViewById(R.id.search_button).performClick();
        DiseaseSearchActivity results = start(DiseaseSearchActivity.class, next(main, DiseaseSearchActivity.class));
        ListView list = loaded(results);
        // Two diseases match the query "结石".
        assertEquals(2, rows(list).getCount());
        assertEquals("胆结石", text(list, 0));
        click(list, 1);
        Intent detail = next(results, DiseaseDetailActivity.class);
        // The second result's id and name pass unchanged to the detail screen.
        assertEquals(457L, detail.getLongExtra("class_id", 0));
        assertEquals("肾结石", detail.getStringExtra("class_name"));
    }

    @Test
    public void menuRowsOpenTheirScreensAndAnEmptyQueryOnlyShowsTheTip() {
        DiseaseMainActivity main = start(DiseaseMainActivity.class);
        ListView menu = main.findViewById(R.id.list_view);
        Class<?>[] screens = {DiseaseCommonListActivity.class, DiseaseBodyListActivity.class, DiseaseLetterActivity.class,
                DiseaseDepartFristListActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Menu row i must open screens[i], so the array order follows the menu order.
            click(menu, i);
            next(main, screens[i]);
        }
        ((EditText) main.findViewById(R.id.search_edit)).setText(" ");
        main.findViewById(R.id.search_button).performClick();
        assertEquals(main.getString(R.string.disease_search_tip), ShadowToast.getTextOfLatestToast());
        // The blank query shows the tip and starts no activity.
        assertEquals(null, org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void commonDiseasesOpenTheirDetail() {
        DiseaseCommonListActivity common = start(DiseaseCommonListActivity.class);
        ListView list = common.findViewById(R.id.list_view);
        // The common list is read straight from its list view, without loaded; it holds 30
        // diseases.
        assertEquals(30, list.getCount());
        click(list, 0);
        Intent detail = next(common, DiseaseDetailActivity.class);
        assertEquals(641L, detail.getLongExtra("class_id", 0));
        assertEquals("感冒", detail.getStringExtra("class_name"));
    }

    @Test
    public void diseasesByBodyPart() {
        DiseaseBodyListActivity body = start(DiseaseBodyListActivity.class);
        ListView parts = loaded(body);
        // Stays -1 unless a row has the label "腹部"; the search keeps the test free of row order.
        int belly = -1;
        for (int i = 0; i < rows(parts).getCount(); i++) {
            if ("腹部".equals(text(parts, i))) {
                belly = i;
            }
        }
        click(parts, belly);
        DiseaseByBodyActivity diseases = start(DiseaseByBodyActivity.class, next(body, DiseaseByBodyActivity.class));
        ListView list = loaded(diseases);
        assertEquals("慢性胃炎", text(list, 0));
        click(list, 0);
        // The first disease of the body part opens the detail with id 104.
        assertEquals(104L, next(diseases, DiseaseDetailActivity.class).getLongExtra("class_id", 0));
    }

    @Test
    public void diseasesByDepartmentInTwoLevels() {
        DiseaseDepartFristListActivity first = start(DiseaseDepartFristListActivity.class);
        ListView departs = loaded(first);
        // Six first-level departments.
        assertEquals(6, rows(departs).getCount());
        assertEquals("内科", text(departs, 0));
        click(departs, 0);
        // The first department opens the second level, whose row 1 is "消化内科".
        DiseaseDepartSecondListActivity second = start(DiseaseDepartSecondListActivity.class,
                next(first, DiseaseDepartSecondListActivity.class));
        ListView classes = loaded(second);
        assertEquals(8, rows(classes).getCount());
        assertEquals("消化内科", text(classes, 1));
        click(classes, 1);
        DiseaseByDepartActivity byDepart = start(DiseaseByDepartActivity.class, next(second, DiseaseByDepartActivity.class));
        ListView diseases = loaded(byDepart);
        assertEquals(2, rows(diseases).getCount());
        assertEquals("慢性胃炎", text(diseases, 0));
        click(diseases, 1);
        // The department's second disease opens the detail with id 114.
        assertEquals(114L, next(byDepart, DiseaseDetailActivity.class).getLongExtra("class_id", 0));
    }

    @Test
    public void diseaseDetailShowsItsNineSections() {
        DiseaseDetailActivity detail = start(DiseaseDetailActivity.class, intent(DiseaseDetailActivity.class, 641, "感冒"));
        assertEquals("感冒", ((TextView) detail.findViewById(R.id.header_title)).getText().toString());
        ListView list = loaded(detail);
        // Nine sections make 18 rows, a title row followed by a content row, so row 2 is a section
        // title and row 3 its content.
        assertEquals(18, rows(list).getCount());
        assertEquals(detail.getString(R.string.disease_detail_class_name),
                ((TextView) rows(list).getView(2, null, list).findViewById(R.id.detail_title_text)).getText().toString());
        assertEquals("呼吸内科", ((TextView) rows(list).getView(3, null, list).findViewById(R.id.detail_content_text)).getText().toString());
    }

    @Test
    public void anUnknownDiseaseShowsTheServersMessage() {
        // An id the server does not know.
        start(DiseaseDetailActivity.class, intent(DiseaseDetailActivity.class, 99999, "无"));
        Wait.until("the error toast", () -> "疾病不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void lettersListTheLocalDatabaseFilterAndOpenTheDetailWithTheServersId() {
        // The letter screen reads its diseases from the copied local database.
        Screens.healthDbCopied();
        DiseaseLetterActivity letters = start(DiseaseLetterActivity.class);
        final StickyListHeadersListView list = letters.findViewById(R.id.list_view);
        // The database is read asynchronously; 30 rows means it has all loaded.
        Wait.until("the diseases of health.db", () -> list.getAdapter() != null && list.getCount() == 30);
        // Rows are grouped under sticky headers by first letter, and the first group is "B".
        assertEquals("B", ((TextView) list.getAdapter().getHeaderView(0, null, list).findViewById(R.id.sticky_header)).getText().toString());
        ((EditText) letters.findViewById(R.id.search_edit)).setText("乳腺");
        // The filter works on the names already loaded; two names start with "乳腺".
        Wait.until("the name filter", () -> list.getCount() == 2);
        // Clicks through the wrapped ListView, since the sticky list view is a wrapper around it.
        list.getWrappedList().performItemClick(null, 0, 0);
        Intent detail = next(letters, DiseaseDetailActivity.class);
        assertTrue(detail.getStringExtra("class_name").startsWith("乳腺"));
        // Either match may come first, so the expected id is picked by the name the intent
        // carries: 403 or 416.
        assertEquals("乳腺纤维瘤".equals(detail.getStringExtra("class_name")) ? 403L : 416L, detail.getLongExtra("class_id", 0));
    }

    @Test
    public void aLetterTouchedAfterASearchWithoutMatches() {
        Screens.healthDbCopied();
        DiseaseLetterActivity letters = start(DiseaseLetterActivity.class);
        final StickyListHeadersListView list = letters.findViewById(R.id.list_view);
        Wait.until("the diseases of health.db", () -> list.getAdapter() != null && list.getCount() == 30);
        ((EditText) letters.findViewById(R.id.search_edit)).setText("无此疾病");
        Wait.until("the name filter", () -> list.getCount() == 0);
        View bar = letters.findViewById(R.id.letterlistview);
        // Touches the letter bar at mid width and a quarter of its height while the filter leaves
        // no rows.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() / 4f, 0));
        // The touch must leave the empty list empty.
        assertEquals(0, list.getCount());
    }
}
