/*
 * Runs the manual screens: the main screen's grids of common and personal manuals, the reader's
 * pager, and its feedback page. The login lives in the static AppContext.session. Setting it makes
 * the main screen fill the personal grid too, and the @After method clears it so the next test
 * starts logged out. The reader's pager holds a sections list at position 0, one page per section,
 * and a feedback page last when the book has one. Reading progress is stored per book through
 * ManualUtils and shown on the main grid.
 */
package com.lanrelor.rubik.manual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.manual.util.ManualUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class ManualTest {

    @After
    public void logOut() {
        // The session is static, so leaving it set would make later tests start logged in.
        AppContext.session = null;
    }

    /** My manuals (Z03001): the common ones, and the patient's own once logged in; a book opens the reader. */
    @Test
    public void myManualsAndTheReader() throws Exception {
        Wait.server();
        // ensureStarted must return the server of this class loader, since the login below goes
        // through it.
        StubServer server = StubServer.ensureStarted();
        assertNotNull("the stand-in of this class loader", server);
        // Logging in with a login_name fills the session that the main screen checks before it
        // asks for personal manuals.
        AppContext.session = server.login(new JSONObject().put("login_name", "13900000000"));

        EducationMainActivity main = Robolectric.buildActivity(EducationMainActivity.class).setup().get();
        GridView common = main.findViewById(R.id.education_common_grid);
        GridView mine = main.findViewById(R.id.education_my_grid);
        // Two common manuals and one personal manual are expected.
        Wait.until("the manuals", () -> common.getAdapter().getCount() == 2 && mine.getAdapter().getCount() == 1);
        assertEquals("产后康复手册", ((TextView) mine.getAdapter().getView(0, null, mine).findViewById(R.id.name)).getText());

        shadowOf(common).performItemClick(0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(EducationContextActivity.class.getName(), open.getComponent().getClassName());
        // Tapping the first common manual opens the reader with that book's notebook_id, which is
        // 1.
        assertEquals(1L, open.getLongExtra("notebook_id", 0));

        EducationContextActivity reader = Robolectric.buildActivity(EducationContextActivity.class, open).setup().get();
        ViewPager pager = reader.findViewById(R.id.education_pager);
        Wait.until("the sections", () -> pager.getAdapter() != null);
        // Position 0 of the pager is the sections list, so pages 1 to 3 are the sections and page
        // 4 is feedback.
        assertEquals(1 + 3 + 1, pager.getAdapter().getCount());   // sections list, three sections, feedback page
        // Moving to item 2, the second section, records 2 as both the read page and the last
        // position of book "1". The grid tip then shows "2/3".
        pager.setCurrentItem(2);
        assertEquals(2, ManualUtils.getReadPageNumByBookId(reader, "1"));
        assertEquals(2, ManualUtils.getLastPositionByBookId(reader, "1"));
        assertEquals(main.getString(R.string.education_has_read, "2/3"),
                ((TextView) common.getAdapter().getView(0, null, common).findViewById(R.id.tip)).getText().toString());
    }

    /** Without a login only the common manuals come; a section tapped in the list opens its page. */
    @Test
    public void sectionsListOpensASectionAndFeedbackTrueFinishes() {
        Wait.server();
        EducationMainActivity main = Robolectric.buildActivity(EducationMainActivity.class).setup().get();
        GridView common = main.findViewById(R.id.education_common_grid);
        GridView mine = main.findViewById(R.id.education_my_grid);
        Wait.until("the manuals", () -> common.getAdapter().getCount() == 2);
        // Without a session the personal grid stays empty.
        assertEquals(0, mine.getAdapter().getCount());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), EducationContextActivity.class).putExtra("notebook_id", 1L);
        EducationContextActivity reader = Robolectric.buildActivity(EducationContextActivity.class, open).setup().get();
        ViewPager pager = reader.findViewById(R.id.education_pager);
        Wait.until("the sections list", () -> pager.findViewById(R.id.list) != null
                && ((ListView) pager.findViewById(R.id.list)).getAdapter() != null);
        ListView sections = pager.findViewById(R.id.list);
        assertEquals(3, sections.getAdapter().getCount());
        // Sections list row 1 maps to pager item 2, because item 0 is the list itself.
        shadowOf(sections).performItemClick(1);
        assertEquals(2, pager.getCurrentItem());

        pager.setCurrentItem(4);
        // The feedback page is found by a view id equal to its position, 4.
        Wait.until("the feedback page", () -> pager.findViewById(4) != null);
        WebView feedback = pager.findViewById(4).findViewById(R.id.webView);
        assertEquals("http://127.0.0.1:8765/files/health_feedback.htm", shadowOf(feedback).getLastLoadedUrl());
        // Starting a page whose URL is the "true" form finishes the reader and shows the
        // education_request22 toast.
        shadowOf(feedback).getWebViewClient().onPageStarted(feedback, "http://true.htm", null);
        assertTrue(reader.isFinishing());
        assertEquals(reader.getString(R.string.education_request22), ShadowToast.getTextOfLatestToast());
    }

    /** A book without feedback has no feedback page; an unknown book is answered with an error. */
    @Test
    public void noFeedbackPageAndUnknownBook() {
        Wait.server();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EducationContextActivity.class).putExtra("notebook_id", 2L);
        EducationContextActivity reader = Robolectric.buildActivity(EducationContextActivity.class, open).setup().get();
        ViewPager pager = reader.findViewById(R.id.education_pager);
        Wait.until("the sections", () -> pager.getAdapter() != null);
        // Book 2 has no feedback, so its pager holds only the list and two sections.
        assertEquals(1 + 2, pager.getAdapter().getCount());

        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), EducationContextActivity.class).putExtra("notebook_id", 99L);
        EducationContextActivity none = Robolectric.buildActivity(EducationContextActivity.class, unknown).setup().get();
        // String.valueOf turns a missing toast into "null", so the condition stays false until the
        // error arrives instead of throwing.
        Wait.until("the error", () -> "手册不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // For an unknown book the pager gets no adapter, but it stays visible.
        assertEquals(null, ((ViewPager) none.findViewById(R.id.education_pager)).getAdapter());
        assertEquals(View.VISIBLE, none.findViewById(R.id.education_pager).getVisibility());
    }
}
