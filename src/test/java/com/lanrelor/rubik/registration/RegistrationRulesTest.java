/*
 * Robolectric tests that drive the registration screens through their guard branches and error
 * answers: the login redirect from the notice, the period-then-slot order on booking, a slot taken
 * by another booking, department search filtering, the confirm-on-back dialog, paying from the
 * history, and a cancelled or recreated payment choice. The helpers used to start screens, follow
 * started intents, pick cards and periods and read list items come statically from
 * RegistrationJobsTest. AppContext.isLogin and AppContext.session are static state every test
 * shares, so each test sets them up in setUp and clears them in tearDown. Server answers arrive
 * asynchronously, so the tests poll with Wait.until instead of asserting at once.
 */
package com.lanrelor.rubik.registration;

import static com.lanrelor.rubik.registration.RegistrationJobsTest.awaitNext;
import static com.lanrelor.rubik.registration.RegistrationJobsTest.chooseCard;
import static com.lanrelor.rubik.registration.RegistrationJobsTest.click;
import static com.lanrelor.rubik.registration.RegistrationJobsTest.doctors;
import static com.lanrelor.rubik.registration.RegistrationJobsTest.items;
import static com.lanrelor.rubik.registration.RegistrationJobsTest.next;
import static com.lanrelor.rubik.registration.RegistrationJobsTest.pickPeriod;
import static com.lanrelor.rubik.registration.RegistrationJobsTest.registerIntent;
import static com.lanrelor.rubik.registration.RegistrationJobsTest.row;
import static com.lanrelor.rubik.registration.RegistrationJobsTest.start;
import static com.lanrelor.rubik.registration.RegistrationJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.registration.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartModel;
import com.lanrelor.rubik.registration.model.UserRegisterDetailModel;
import com.lanrelor.rubik.user.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.Wait;

/** The rules, branches and error answers the registration jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationRulesTest {

    /**
     * Marks the user as logged in so screens do not redirect to login; tests that need the
     * logged-out path clear the flag themselves.
     */
    @Before
    public void setUp() {
        Wait.server();
        AppContext.isLogin = true;
        AppConfig.id(641L); // the hospital whose branch (fydm 0) the stand-in's departments are in
    }

    /**
     * Clears the static login state so a later test never starts with this test's login flag or
     * session.
     */
    @After
    public void tearDown() {
        AppContext.isLogin = false;
        AppContext.session = null;
    }

    /** The RegisterActivity intent for row 0 of the expert list on day index `day` of a department. */
    private static Intent expertIntent(String dept, int day) {
        // Opens the doctor list for the department through the shared helper.
        RegisterDoctorListActivity list = doctors(1, dept);
        ((LinearLayout) list.findViewById(R.id.date_header)).getChildAt(day).performClick();
        click((ListView) list.findViewById(R.id.list_view), 0);
        // Returns the intent the list started for RegisterActivity, which the tests reuse to start
        // one or more booking screens.
        return next(list, RegisterActivity.class);
    }

    @Test
    public void withoutLoginEveryWayOfTheNoticeAsksForLogin() {
        // Only this test clears the flag; tearDown clears it again in any case.
        AppContext.isLogin = false;
        RegisterNoteActivity note = start(RegisterNoteActivity.class, new Intent().putExtra("note", "n").putExtra("more", "m"));
        // Each of the three submit buttons must lead to LoginActivity with from = 1;
        // getNextStartedActivity consumes the intent, so each pass of the loop sees only its own
        // click.
        for (int id : new int[] {R.id.register_note_submit_1, R.id.register_note_submit_2, R.id.register_note_submit_3}) {
            note.findViewById(id).performClick();
            Intent login = shadowOf(note).getNextStartedActivity();
            assertEquals("com.lanrelor.rubik.user.LoginActivity", login.getComponent().getClassName());
            assertEquals(1, login.getIntExtra("from", 0));
        }
    }

    @Test
    public void bookingNeedsAPeriodThenASlotInIt() {
        RegisterActivity r = start(RegisterActivity.class, expertIntent("101", 1)); // 李华: afternoon only
        // A card is chosen but no period yet, so submit must answer with the "choose a period"
        // tip.
        chooseCard(r, 103, "R-1");
        r.findViewById(R.id.submit).performClick();
        assertEquals(r.getString(R.string.register_submit_tip_3), ShadowToast.getTextOfLatestToast());

        // Period 0 is the morning, which has no slot here; the tip arrives after the server
        // answers, hence the wait.
        pickPeriod(r, 0);
        Wait.until("the empty morning", () -> r.getString(R.string.register_submit_tip_4).equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toast makes the next assertion prove that the submit click itself raised
        // tip 4, not the earlier period pick.
        ShadowToast.reset();
        r.findViewById(R.id.submit).performClick();
        assertEquals(r.getString(R.string.register_submit_tip_4), ShadowToast.getTextOfLatestToast());
        // No screen may start while no slot is held.
        assertNull(shadowOf(r).getNextStartedActivity());

        // Period 1 is the afternoon, where a slot exists, so selectedOrderId becomes non-empty
        // once the answer arrives.
        pickPeriod(r, 1);
        Wait.until("an afternoon slot", () -> !r.selectedOrderId.isEmpty());
    }

    @Test
    public void sameDaySubmitNeedsASettlement() {
        // With no period or slot held, submit must show tip 4 and no settlement dialog may open.
        RegisterActivity r = start(RegisterActivity.class, registerIntent(0));
        chooseCard(r, 103, "R-2");
        r.findViewById(R.id.submit).performClick();
        assertEquals(r.getString(R.string.register_submit_tip_4), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aSlotBookedMeanwhileIsRefusedWithTheServersMessage() {
        // The same intent starts two booking screens, so both compete for the one morning slot.
        Intent intent = expertIntent("102", 2); // 王芳: one morning slot
        RegisterActivity first = start(RegisterActivity.class, intent);
        RegisterActivity second = start(RegisterActivity.class, intent);
        // Both screens hold the slot before either submits, so the second holds an id the first is
        // about to book.
        for (RegisterActivity r : new RegisterActivity[] {first, second}) {
            pickPeriod(r, 0);
            Wait.until("the held slot", () -> !r.selectedOrderId.isEmpty());
            chooseCard(r, 103, "R-3");
        }
        first.findViewById(R.id.submit).performClick();
        // The first submit succeeds and reaches the booking detail screen.
        awaitNext(first, UserRegisterDetailActivity.class);

        second.findViewById(R.id.submit).performClick();
        // The second submit must show the server's refusal text as a toast and start nothing.
        Wait.until("the refusal", () -> "该号源已被预约，请重新选择".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void departmentSearchWithoutMatchLeavesTheListEmpty() {
        // Type 0 opens the department list whose fragment loads two departments from the server.
        RegisterDepartListActivity a = start(RegisterDepartListActivity.class, new Intent().putExtra("type", 0));
        DepartListFragment f = (DepartListFragment) a.getSupportFragmentManager().findFragmentById(R.id.list_container);
        Wait.until("the RegistDeptList departments", () -> items(f.getListView(), ListItemRegisterDepartModel.class).size() == 2);
        ((EditText) a.findViewById(R.id.search_edit)).setText("牙科");
        // A search term that matches no department filters the adapter down to zero rows right
        // after setText, without waiting; clearing the term brings both rows back.
        assertEquals(0, f.getListView().getAdapter().getCount());
        ((EditText) a.findViewById(R.id.search_edit)).setText("");
        assertEquals(2, f.getListView().getAdapter().getCount());
    }

    @Test
    public void backFromRegistrationAsksBeforeLeaving() {
        RegisterActivity r = start(RegisterActivity.class, registerIntent(1));
        // Back must not finish the screen directly but ask with the register_quit message.
        r.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(r.getString(R.string.register_quit), shadowOf(dialog).getMessage().toString());
        // The negative button keeps the screen open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(!r.isFinishing());
        r.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the work queued by the positive button happen before
        // isFinishing is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(r.isFinishing());
    }

    @Test
    public void payingABookingFromItsHistoryGoesThroughOrderPayAndShowsItsDetails() {
        // Books through the shared helper with card R-4; the detail screen takes the booking id as
        // an int extra, so the string id is parsed.
        UserRegisterDetailModel booking = RegistrationJobsTest.book("R-4");
        UserRegisterHistoryDetailActivity detail = start(UserRegisterHistoryDetailActivity.class,
                new Intent().putExtra("id", Integer.parseInt(booking.id)));
        // The content view turns visible only once the record has loaded, and only then is the pay
        // button checked.
        Wait.until("the record", () -> detail.findViewById(R.id.tv_content).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_pay).getVisibility());
        detail.findViewById(R.id.btn_pay).performClick();
        // Paying first asks in a dialog; its positive button leads to ChoosePayModeActivity with
        // from = 2.
        AlertDialog selfPay = ShadowAlertDialog.getLatestAlertDialog();
        selfPay.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent payIntent = awaitNext(detail, ChoosePayModeActivity.class);
        assertEquals(2, payIntent.getIntExtra("from", 0));

        ChoosePayModeActivity pay = start(ChoosePayModeActivity.class, payIntent);
        pay.findViewById(R.id.submit).performClick();
        // Waits for a dialog other than the first one, comparing by identity, because the payment
        // answer arrives asynchronously.
        Wait.until("the Alipay answer", () -> ShadowAlertDialog.getLatestAlertDialog() != selfPay);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the payment answer leads to DayRegisterDetailActivity with type = 2, whose
        // loaded status must read booked and whose pay button must be gone.
        Intent result = awaitNext(pay, DayRegisterDetailActivity.class);
        assertEquals(2, result.getIntExtra("type", 0));
        DayRegisterDetailActivity day = start(DayRegisterDetailActivity.class, result);
        Wait.until("AllDetails", () -> "已预约".equals(text(day, R.id.register_tip)));
        assertEquals(View.GONE, day.findViewById(R.id.btn_pay).getVisibility());
    }

    @Test
    public void historyFromTheUserCentreListsTheBookingsOfTheLoggedInUser() {
        // Logs in through the real login screen so the booking and the history both belong to the
        // user this login returns, not only to the setUp flag.
        AppContext.isLogin = false;
        LoginActivity login = start(LoginActivity.class, new Intent().putExtra("from", 1));
        ((EditText) login.findViewById(R.id.user_name)).setText("13800000000");
        ((EditText) login.findViewById(R.id.user_pass)).setText("123456");
        login.findViewById(R.id.submit).performClick();
        Wait.until("the login", () -> AppContext.isLogin);
        RegistrationJobsTest.book("R-5");

        // Type 2 shows the booking history fragment for the user centre.
        UserRegisterHistoryActivity a = start(UserRegisterHistoryActivity.class, new Intent().putExtra("type", 2));
        UserBookHistoryFragment f = (UserBookHistoryFragment) a.getSupportFragmentManager().findFragmentById(R.id.list_container);
        Wait.until("the user's bookings", () -> !items(f.getListView(), ListItemRegisterBookHistoryModel.class).isEmpty());
        // Builds the view of the first booking row to read its status and patient name.
        View row = row(f.getListView(), items(f.getListView(), ListItemRegisterBookHistoryModel.class).get(0));
        assertEquals("已预约", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void anUnpaidFeeStaysOnThePaymentChoiceWithATip() {
        // A fee flow (from = 1) with a fee id, amount and card number, without a booking id.
        ChoosePayModeActivity pay = start(ChoosePayModeActivity.class, new Intent()
                .putExtra("id", "F1002").putExtra("fee", "120.00").putExtra("cardNo", "A10000001").putExtra("from", 1));
        pay.findViewById(R.id.submit).performClick();
        // The payment answer here is a user cancel, shown as a toast.
        Wait.until("the Alipay answer", () -> "用户中途取消".equals(ShadowToast.getTextOfLatestToast()));
        // Running queued work confirms that the cancel neither starts another screen nor finishes
        // this one.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertTrue(!pay.isFinishing());
    }

    @Test
    public void thePaymentChoiceKeepsItsFeeAndFlowWhenRecreated() {
        // setup() runs the screen up to resumed; recreate() then rebuilds it from its saved state
        // and intent.
        ActivityController<ChoosePayModeActivity> controller = Robolectric.buildActivity(ChoosePayModeActivity.class, new Intent()
                .putExtra("id", "F1002").putExtra("fee", "120.00").putExtra("cardNo", "A10000001").putExtra("from", 1)).setup();
        controller.recreate();
        // The fee extra "120.00" is shown with the currency sign in front, so it must survive
        // recreation.
        assertEquals("￥120.00", text(controller.get(), R.id.pay_fee));
        controller.get().findViewById(R.id.submit).performClick();
        // The recreated screen must still run the fee flow and reach the same cancel tip as the
        // previous test.
        Wait.until("the fee flow's tip", () -> "用户中途取消".equals(ShadowToast.getTextOfLatestToast()));
    }
}
