/*
 * Robolectric tests that walk each reports job through the app's own screens: login and card
 * manager into a card's lab reports and their detail, the detail's info, signature and item rows
 * with high/low markers, the choice and card-entry path, lab order, heart and examination lists,
 * the search tab's form and the barcode scanner. Small helpers build explicit intents, start
 * screens fully set up and read text from list rows or views. Wait.server() runs before every
 * test, and results from the server are awaited with Wait.until before asserting. Navigation is
 * checked by reading the next started intent from the shadow of the screen rather than running the
 * next screen, except where a test starts it itself.
 */
package com.lanrelor.rubik.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.lanrelor.rubik.report.model.ListItemExamModel;
import com.lanrelor.rubik.user.LoginActivity;
import com.lanrelor.rubik.user.TreateCardManagerActivity;
import com.pelvofen.widget.LinearListView;
import com.welcu.android.zxingfragmentlib.BarCodeScannerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Wait;

/** One test per job of the reports issue, through the app's own screens and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    @Before
    public void server() {
        Wait.server();
    }

    /**
     * An explicit intent naming the screen, so getComponent() on it gives that class.
     */
    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume, so views and fragments exist
        // when this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The text of each row view the list's adapter makes, by view id. */
    static String text(ListAdapter adapter, int position, ListView parent, int id) {
        // Asks the adapter for a fresh row view (null convertView) at the position and reads the
        // text of the view with the given id.
        return ((TextView) adapter.getView(position, null, parent).findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void labReportsOfACardListAndOpenTheDetail() {
        // logged in through the app's login, the card manager (from the home examine button,
        // from = 104) opens the reports of the card tapped
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("from", 1)).setup().get();
        ((EditText) login.findViewById(R.id.user_name)).setText("13800000000");
        ((EditText) login.findViewById(R.id.user_pass)).setText("123456");
        login.findViewById(R.id.submit).performClick();
        // A successful login finishes the login screen, so its finishing state marks the end of
        // the login.
        Wait.until("the login", login::isFinishing);
        TreateCardManagerActivity cards = start(TreateCardManagerActivity.class,
                intent(TreateCardManagerActivity.class).putExtra("from", 104));
        final ListView cardList = (ListView) cards.findViewById(R.id.treat_card_list);
        // The adapter is null until the cards load; the logged-in user has two cards.
        Wait.until("the user's cards", () -> cardList.getAdapter() != null && cardList.getAdapter().getCount() == 2);
        // Tapping card 0 from the examine entry (from = 104) starts the reports list with that
        // card's number.
        shadowOf(cardList).performItemClick(0);
        Intent reports = shadowOf(cards).getNextStartedActivity();
        assertEquals("A10000001", reports.getStringExtra("cardNo"));

        ReportExaminationListActivity screen = start(ReportExaminationListActivity.class, reports);
        final ListView list = ((ReportExaminationListFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.list_container)).getListView();
        // Waits until row 0 holds a ListItemExamModel, meaning the card's lab reports have
        // replaced whatever the list showed first.
        Wait.until("the card's lab reports", () -> list.getAdapter().getItem(0) instanceof ListItemExamModel);
        assertEquals("血常规", text(list.getAdapter(), 0, list, R.id.name));
        assertEquals("2026-12-01", text(list.getAdapter(), 0, list, R.id.time));

        // Tapping report 0 must start ReportAssayActivity with the report id, the patient name and
        // the verifying doctor taken from that report.
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReportAssayActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("JY20261201001", detail.getStringExtra("jianyan_id"));
        assertEquals("张三", detail.getStringExtra("name"));
        assertEquals("王明", detail.getStringExtra("verify_ys"));
    }

    @Test
    public void labReportDetailShowsInfoItemsAndMarkers() {
        ReportAssayActivity screen = start(ReportAssayActivity.class, intent(ReportAssayActivity.class)
                .putExtra("name", "张三").putExtra("jianyan_id", "JY20261201001").putExtra("jianyan_rq", "2026-12-01")
                .putExtra("verify_ys", "王明").putExtra("verify_dt", "2026-12-01"));
        final LinearListView items = (LinearListView) screen.findViewById(R.id.report_report_jy_list_item);
        // The report has four result items; the wait ends once all four rows are laid out.
        Wait.until("the report's items", () -> items.getChildCount() == 4);
        assertTrue(screen.findViewById(R.id.report_jy_content).isShown());
        LinearListView info = (LinearListView) screen.findViewById(R.id.report_report_jy_info);
        LinearListView sign = (LinearListView) screen.findViewById(R.id.report_report_sh_list);
        // Info rows 0 and 1 show the patient name and the report id passed in the intent.
        assertEquals("张三", text(info.getChildAt(0), R.id.value));
        assertEquals("JY20261201001", text(info.getChildAt(1), R.id.value));
        assertEquals("审核医生：", text(sign.getChildAt(0), R.id.key));
        // the info block keeps its own three rows after the sign block got its two
        assertEquals(3, info.getAdapter().getCount());
        assertEquals(2, sign.getAdapter().getCount());

        // Item 0 is above its range and must show the high marker; item 2 is below and shows the
        // low marker; item 1 is within range and its marker is hidden.
        View high = items.getChildAt(0);
        assertEquals("白细胞计数", text(high, R.id.item_name));
        assertEquals("3.5-9.5", text(high, R.id.item_range));
        assertEquals("11.2", text(high, R.id.item_result));
        assertEquals("10^9/L", text(high, R.id.item_unit));
        assertEquals(R.drawable.ico_report_height, shadowOf(high.findViewById(R.id.item_state).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ico_report_lower, shadowOf(items.getChildAt(2).findViewById(R.id.item_state).getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, items.getChildAt(1).findViewById(R.id.item_state).getVisibility());
        // The sensitivity hints stay hidden for this report.
        assertEquals(View.GONE, screen.findViewById(R.id.sensitivity_hints).getVisibility());
    }

    @Test
    public void choiceAndCardEntryOpenTheLabReportsOfThePickedCard() {
        ReportChoiceActivity choice = start(ReportChoiceActivity.class, intent(ReportChoiceActivity.class));
        // The lab test button opens the input screen with type = 400.
        choice.findViewById(R.id.btn_test).performClick();
        Intent toInput = shadowOf(choice).getNextStartedActivity();
        assertEquals(400, toInput.getIntExtra("type", 0));

        ReportInputActivity input = start(ReportInputActivity.class, toInput);
        // The get button asks the card manager for a card, passing the same 400 as from.
        input.findViewById(R.id.tv_get).performClick();
        Intent pick = shadowOf(input).getNextStartedActivity();
        assertEquals("com.lanrelor.rubik.user.TreateCardManagerActivity", pick.getComponent().getClassName());
        assertEquals(400, pick.getIntExtra("from", 0));
        // the card manager answers as it does for from 200/400/600
        shadowOf(input).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("patient_id", "A10000001").putExtra("patient_name", "张三"));
        // The returned patient_id and patient_name fill the id and name fields.
        assertEquals("A10000001", ((EditText) input.findViewById(R.id.edit_id)).getText().toString());
        assertEquals("张三", ((EditText) input.findViewById(R.id.edit_name)).getText().toString());

        // Submitting the filled form opens the report list with the card number and name.
        input.findViewById(R.id.submit).performClick();
        Intent list = shadowOf(input).getNextStartedActivity();
        assertEquals(ReportExaminationListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("A10000001", list.getStringExtra("cardNo"));
        assertEquals("张三", list.getStringExtra("name"));
    }

    @Test
    public void labOrdersOpenTheirDetailAndHeartAndExaminationReportsShow() {
        // The lab order list takes the patient by name and code and shows three orders.
        ReportAssayListActivity orders = start(ReportAssayListActivity.class, intent(ReportAssayListActivity.class)
                .putExtra("patientName", "张三").putExtra("patientCode", "A10000001"));
        final ListView list = (ListView) orders.findViewById(R.id.list_view);
        Wait.until("the lab orders", () -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("SQ20261201001", text(list.getAdapter(), 0, list, R.id.tv_name));
        // Tapping order 0 opens its detail with the lab report id and the patient name.
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals("JY20261201001", detail.getStringExtra("jianyan_id"));
        assertEquals("张三", detail.getStringExtra("name"));

        // The heart report list shows the report id, the patient name and the conclusion in its
        // first row.
        ReportHeartActivity heart = start(ReportHeartActivity.class, intent(ReportHeartActivity.class)
                .putExtra("patientName", "张三").putExtra("patientCode", "A10000001"));
        final ListView cards = (ListView) heart.findViewById(R.id.list_view);
        Wait.until("the heart reports", () -> cards.getAdapter() != null);
        assertEquals("XC20261204001", text(cards.getAdapter(), 0, cards, R.id.tv_id));
        assertEquals("张三", text(cards.getAdapter(), 0, cards, R.id.tv_name));
        assertEquals("心脏结构及功能未见明显异常", text(cards.getAdapter(), 0, cards, R.id.report_conclusion));

        // The examination detail, opened by report id and name, shows the exam name, sex and
        // result in its first row.
        ReportExaminationDetailActivity exam = start(ReportExaminationDetailActivity.class, intent(ReportExaminationDetailActivity.class)
                .putExtra("jianyan_id", "JC20261206001").putExtra("name", "张三"));
        final ListView tests = (ListView) exam.findViewById(R.id.list_view);
        Wait.until("the examination report", () -> tests.getAdapter() != null);
        assertEquals("胸部CT平扫", text(tests.getAdapter(), 0, tests, R.id.tv_name));
        assertEquals("男", text(tests.getAdapter(), 0, tests, R.id.tv_sex));
        assertEquals("胸部CT平扫未见异常", text(tests.getAdapter(), 0, tests, R.id.report_result));
    }

    @Test
    public void reportSearchNeedsNameAndBarcodeAndOpensTheMatchingReports() {
        ReportSearchActivity search = start(ReportSearchActivity.class, intent(ReportSearchActivity.class));
        // The search screen has two tabs; the second is the examination search.
        com.pelvofen.widget.HackyViewPager pager = (com.pelvofen.widget.HackyViewPager) search.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        // Idling the main looper lets the pager attach the second tab's fragment before it is
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags its fragments as "android:switcher:" + pager id + ":" +
        // position, so this finds the fragment of tab 1.
        ReportSearchFragment examTab = (ReportSearchFragment) search.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":1");
        View form = examTab.getView();
        Button submit = (Button) form.findViewById(R.id.submit);
        ((EditText) form.findViewById(R.id.name_input)).setText("张三");
        // Submit stays disabled while only the name is filled and enables once the barcode is
        // filled too.
        assertFalse(submit.isEnabled());
        ((EditText) form.findViewById(R.id.barcode_input)).setText("A10000001");
        assertTrue(submit.isEnabled());

        // Submit opens the report list with the entered name and barcode as card number.
        submit.performClick();
        Intent list = shadowOf(search).getNextStartedActivity();
        assertEquals(ReportExaminationListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("张三", list.getStringExtra("name"));
        assertEquals("A10000001", list.getStringExtra("cardNo"));
    }

    @Test
    public void scannedBarcodeComesBackWithoutItsCheckCharacter() {
        // Type "1" is passed to the scanner as a string extra.
        org.robolectric.android.controller.ActivityController<BarCodeActivity> controller = Robolectric.buildActivity(
                BarCodeActivity.class, intent(BarCodeActivity.class).putExtra("type", "1")).setup();
        BarCodeActivity scanner = controller.get();
        Button torch = (Button) scanner.findViewById(R.id.button_flash);
        // Toggling the torch changes the button's background to a ColorDrawable of this color.
        torch.performClick();
        assertEquals(0x30FFFFFF, ((android.graphics.drawable.ColorDrawable) torch.getBackground()).getColor());

        ((BarCodeScannerFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.scanner_fragment))
                .decoded(new Result("12345X", null, null, BarcodeFormat.CODE_128));
        // The scanner answers with result code 200, not RESULT_OK, and finishes itself.
        assertEquals(200, shadowOf(scanner).getResultCode());
        assertEquals("12345", shadowOf(scanner).getResultIntent().getStringExtra("barcode"));
        assertTrue(scanner.isFinishing());
    }
}
