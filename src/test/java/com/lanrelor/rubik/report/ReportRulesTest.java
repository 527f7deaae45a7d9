/*
 * Robolectric tests that drive the report screens through intents and clicks, then check toasts,
 * started intents and list rows. Each test starts an activity with ReportJobsTest.start or
 * Robolectric.buildActivity and acts on its views. Results that arrive after an asynchronous load
 * are read through Wait.until, whose condition must hold before the assertion runs. Several tests
 * call ActivityController.recreate so that extras, picked cards and tab types are checked after a
 * configuration change. The tab helper idles the main looper before looking up pager fragments by
 * their generated tags.
 */
package com.lanrelor.rubik.report;

import static com.lanrelor.rubik.report.ReportJobsTest.intent;
import static com.lanrelor.rubik.report.ReportJobsTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.welcu.android.zxingfragmentlib.BarCodeScannerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import testsupport.Wait;

/** The rules, branches and error paths the report jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ReportRulesTest {

    /**
     * Runs before each test, so every test below runs after Wait.server(), including the ones that
     * only check input rules.
     */
    @Before
    public void server() {
        Wait.server();
    }

    @Test
    public void emptyOrMissingReportsTellTheUser() {
        // A card with no examination records: the list screen shows the no-data tip as a toast
        // instead of rows.
        start(ReportExaminationListActivity.class, intent(ReportExaminationListActivity.class)
                .putExtra("name", "张三").putExtra("cardNo", "Y20000001"));
        Wait.until("the empty list's tip", () -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));

        // an unknown report: the server's message
        start(ReportAssayActivity.class, intent(ReportAssayActivity.class).putExtra("name", "张三").putExtra("jianyan_id", "JY0"));
        // For an unknown report id, the message that comes back is shown as the toast; waiting
        // lets the request finish first.
        Wait.until("the error", () -> "未找到该报告".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void negativeAndPositiveResultsShowTheirWord() {
        // This report id is expected to load exactly two items, the first negative and the second
        // positive, so the state column is checked row by row.
        ReportAssayActivity urine = start(ReportAssayActivity.class, intent(ReportAssayActivity.class)
                .putExtra("name", "张三").putExtra("jianyan_id", "JY20261203002"));
        final com.pelvofen.widget.LinearListView items = (com.pelvofen.widget.LinearListView) urine.findViewById(R.id.report_report_jy_list_item);
        // Rows are added only after the detail loads, so the child count is polled rather than
        // read once.
        Wait.until("the report's items", () -> items.getChildCount() == 2);
        assertEquals("阴性", ReportJobsTest.text(items.getChildAt(0), R.id.item_state));
        assertEquals("阳性", ReportJobsTest.text(items.getChildAt(1), R.id.item_state));
    }

    @Test
    public void cardEntryChecksItsFieldsAndPicksTheScreenByType() {
        // Type 400 shows both the card number and the name field; an empty submit is checked for
        // the card number first.
        ReportInputActivity lab = start(ReportInputActivity.class, intent(ReportInputActivity.class).putExtra("type", 400));
        lab.findViewById(R.id.submit).performClick();
        assertEquals("请输入就诊卡号", ShadowToast.getTextOfLatestToast());
        ((EditText) lab.findViewById(R.id.edit_id)).setText(" A10000001");
        // The card number here has a leading space, yet the next message asks for the name, so the
        // card check accepts it; with no name, nothing is started.
        lab.findViewById(R.id.submit).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(lab).getNextStartedActivity());
        // a typed name (no card picked) is the one sent on
        ((EditText) lab.findViewById(R.id.edit_name)).setText("张三");
        lab.findViewById(R.id.submit).performClick();
        // Only with both fields filled does the click start the next screen, and the typed name
        // goes along as the name extra.
        assertEquals("张三", shadowOf(lab).getNextStartedActivity().getStringExtra("name"));

        // Type 200 hides the name field, so the card number alone is enough and the click goes
        // straight to the order list, with the number in patientCode.
        ReportInputActivity orders = start(ReportInputActivity.class, intent(ReportInputActivity.class).putExtra("type", 200));
        assertEquals(View.GONE, orders.findViewById(R.id.edit_name).getVisibility());
        ((EditText) orders.findViewById(R.id.edit_id)).setText("A10000001");
        orders.findViewById(R.id.submit).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(ReportAssayListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A10000001", next.getStringExtra("patientCode"));

        // Type 600 routes the same form to the heart report screen.
        ReportInputActivity heart = start(ReportInputActivity.class, intent(ReportInputActivity.class).putExtra("type", 600));
        ((EditText) heart.findViewById(R.id.edit_id)).setText("A10000001");
        heart.findViewById(R.id.submit).performClick();
        assertEquals(ReportHeartActivity.class.getName(), shadowOf(heart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCardPickedForTheHeartReportOutlivesRecreation() {
        // setup() runs the full create, start and resume cycle, so the activity is live before the
        // pick button is clicked.
        ActivityController<ReportInputActivity> controller = Robolectric.buildActivity(ReportInputActivity.class,
                intent(ReportInputActivity.class).putExtra("type", 600)).setup();
        controller.get().findViewById(R.id.tv_get).performClick();
        // -1 is Activity.RESULT_OK; the reply is delivered against the intent the pick button
        // started, as a real picker's reply would be.
        shadowOf(controller.get()).receiveResult(shadowOf(controller.get()).getNextStartedActivity(), -1,
                new Intent().putExtra("patient_id", "A10000001").putExtra("patient_name", "张三"));
        // Recreation rebuilds the activity, so the assertion below passes only if the picked name
        // survives it.
        controller.recreate();
        controller.get().findViewById(R.id.submit).performClick();
        // The heart path sends the name as patientName, unlike the lab path above, which uses
        // name.
        assertEquals("张三", shadowOf(controller.get()).getNextStartedActivity().getStringExtra("patientName"));
    }

    @Test
    public void labReportDetailKeepsItsDateAndReviewWhenRecreated() {
        // Every detail field arrives as an extra; after recreate() the screen must reload the
        // report and fill in the date and reviewer again.
        ActivityController<ReportAssayActivity> controller = Robolectric.buildActivity(ReportAssayActivity.class,
                intent(ReportAssayActivity.class).putExtra("name", "张三").putExtra("jianyan_id", "JY20261201001")
                        .putExtra("jianyan_rq", "2026-12-01").putExtra("verify_ys", "王明").putExtra("verify_dt", "2026-12-02")).setup();
        controller.recreate();
        final com.pelvofen.widget.LinearListView sign = (com.pelvofen.widget.LinearListView) controller.get().findViewById(R.id.report_report_sh_list);
        // The review list has two rows, the reviewer and the review date, and they appear only
        // after the reload.
        Wait.until("the reloaded report", () -> sign.getChildCount() == 2);
        View info = controller.get().findViewById(R.id.report_report_jy_info);
        // The third child of the info group is the row that holds the date passed in jianyan_rq.
        assertEquals("2026-12-01", ReportJobsTest.text(((android.view.ViewGroup) info).getChildAt(2), R.id.value));
        assertEquals("王明", ReportJobsTest.text(sign.getChildAt(0), R.id.value));
        assertEquals("2026-12-02", ReportJobsTest.text(sign.getChildAt(1), R.id.value));
    }

    @Test
    public void searchTabsKeepTheirTypeAndTakeAScannedCode() {
        // The search activity hosts its tabs in a ViewPager; tab 0 is the assay search, which has
        // a scan button.
        ActivityController<ReportSearchActivity> controller = Robolectric.buildActivity(ReportSearchActivity.class,
                intent(ReportSearchActivity.class)).setup();
        ReportSearchFragment assayTab = tab(controller.get(), 0);
        View form = assayTab.getView();
        form.findViewById(R.id.barcode_get).performClick();
        Intent scan = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(BarCodeActivity.class.getName(), scan.getComponent().getClassName());
        // The scan reply is handed straight to the fragment, which takes result code 200 as a
        // scanned code and writes it into the barcode field.
        assayTab.onActivityResult(0, 200, new Intent().putExtra("barcode", "A10000001"));
        assertEquals("A10000001", ((EditText) form.findViewById(R.id.barcode_input)).getText().toString());
        ((EditText) form.findViewById(R.id.name_input)).setText("张三");
        // Submitting sends both the scanned code and the typed name on to the order list.
        form.findViewById(R.id.submit).performClick();
        Intent orders = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ReportAssayListActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("A10000001", orders.getStringExtra("patientCode"));
        assertEquals("张三", orders.getStringExtra("patientName"));

        // after recreation the examination tab is still the examination tab
        ((com.pelvofen.widget.HackyViewPager) controller.get().findViewById(R.id.pager)).setCurrentItem(1);
        controller.recreate();
        assertEquals(1, tab(controller.get(), 1).type);
        assertEquals(View.GONE, tab(controller.get(), 1).getView().findViewById(R.id.barcode_get).getVisibility());
    }

    /**
     * A FragmentPagerAdapter tags its fragments as android:switcher:<pager id>:<position>, so a
     * tab is found by that tag, for example android:switcher:<pager id>:1 for the second tab.
     * Idling the main looper first lets pending fragment transactions commit.
     */
    private static ReportSearchFragment tab(ReportSearchActivity search, int position) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (ReportSearchFragment) search.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    @Test
    public void scanWithoutTypeKeepsTheWholeCodeAndTheTorchTurnsBackOff() {
        // When started without a type extra, the scanner returns the decoded text unchanged.
        BarCodeActivity scanner = start(BarCodeActivity.class, intent(BarCodeActivity.class));
        View torch = scanner.findViewById(R.id.button_flash);
        // Two clicks turn the torch on and then off again; the white background is the state being
        // checked after the second click.
        torch.performClick();
        torch.performClick();
        assertEquals(0xFFFFFFFF, ((android.graphics.drawable.ColorDrawable) torch.getBackground()).getColor());
        ((BarCodeScannerFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.scanner_fragment))
                .decoded(new Result("12345X", null, null, BarcodeFormat.CODE_128));
        // decoded() is called directly with a CODE_128 result, bypassing the camera; the whole
        // code, trailing letter included, comes back in the barcode extra.
        assertEquals("12345X", shadowOf(scanner).getResultIntent().getStringExtra("barcode"));
    }
}
