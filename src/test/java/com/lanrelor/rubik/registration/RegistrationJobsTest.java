/*
 * Walks each registration job under Robolectric from its entry screen. A test builds an activity,
 * waits for data loaded in the background, clicks, then checks the next intent or what the
 * following screen shows. The shared helpers build activities, pull and check started intents,
 * click list rows, and replay a card choice through receiveResult as the card manager would.
 * registerToday and book chain these into a full same-day registration or booking, so later jobs
 * can start from one. setUp and tearDown set and clear static login and hospital state around
 * every test.
 */
package com.lanrelor.rubik.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.registration.model.ListItemRegisterBookHistoryModel;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartModel;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;
import com.lanrelor.rubik.registration.model.SequenceNumModel;
import com.lanrelor.rubik.registration.model.UserRegisterDetailModel;
import com.lanrelor.rubik.user.TreateCardManagerActivity;
import com.pelvofen.widget.LinearListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import testsupport.Wait;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.model.TreateCardModel;

/** One test per job of the registration area, each from its start, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobsTest {

    @Before
    public void setUp() {
        // Wait.server() runs once here, so the local start() helper below does not call it again,
        // unlike Screens.start.
        Wait.server();
        // isLogin is static app state, so it stays true for every screen this test opens.
        AppContext.isLogin = true;
        AppConfig.id(641L); // the hospital whose branch (fydm 0) the stand-in's departments are in
    }

    @After
    public void tearDown() {
        // The flag is cleared so that test classes run later in the same JVM do not start logged
        // in.
        AppContext.isLogin = false;
    }

    /**
     * setup() moves the activity through create, start and resume, so views and any synchronous
     * list content exist when it returns.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen the activity started, checked to be the given one. */
    static Intent next(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // returns the next started screen or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static Intent awaitNext(Activity from, Class<?> screen) {
        // The wait only peeks, which leaves the intent queued; next() then consumes it and checks
        // the class. This handles screens that are started after a background reply.
        Wait.until(screen.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, screen);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        // Unlike Screens.click, this does not idle the main looper afterwards, and it takes the id
        // from the adapter instead of the list.
        list.performItemClick(adapter.getView(position, null, list), position, adapter.getItemId(position));
    }

    /** The positions of a list's items of the type (a list fragment's header and footer rows aside). */
    static List<Integer> items(ListView list, Class<?> type) {
        // Scans every adapter position, including header or footer rows. For example, a non-model
        // row at 0 and models at 1 and 2 give [1, 2]. A null adapter yields an empty list, because
        // the loop checks it on every pass.
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (type.isInstance(list.getAdapter().getItem(i))) {
                positions.add(i);
            }
        }
        return positions;
    }

    static View row(ListView list, int position) {
        // Builds a fresh row view from the adapter without a convert view, not the view currently
        // on screen.
        return list.getAdapter().getView(position, null, list);
    }

    /** The texts of a LinearListView's key/value rows, "key=value" each. */
    static String rows(Activity a) {
        LinearListView list = a.findViewById(R.id.list_view);
        // Every row becomes "key=value" plus a newline. The tests only call contains on the
        // result, so row order does not affect them.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            out.append(((TextView) row.findViewById(R.id.key)).getText()).append('=')
                    .append(((TextView) row.findViewById(R.id.value)).getText()).append('\n');
        }
        return out.toString();
    }

    static TreateCardModel card(String cardNo) {
        // Only the card number varies. Each test uses its own number (B-4, B-5, B-8 and so on), so
        // history looked up by card sees only that test's records.
        TreateCardModel card = new TreateCardModel();
        card.id = "1";
        card.treat_card = cardNo;
        card.name = "张三";
        card.id_card = "110101199001011237";
        card.phone = "13800000000";
        card.sex = "男";
        return card;
    }

    /** Opens a department's doctor list as the department list does and waits for its schedules. */
    static RegisterDoctorListActivity doctors(int type, String dept) {
        // The extras mirror what the department list sends, so the doctor list loads the same
        // schedules as in the app.
        RegisterDoctorListActivity a = start(RegisterDoctorListActivity.class, new Intent()
                .putExtra("type", type).putExtra("dept_code", dept).putExtra("dept_name", "心血管内科"));
        ListView list = a.findViewById(R.id.list_view);
        // The list stays hidden until the schedules arrive, so becoming visible marks the end of
        // loading.
        Wait.until("the schedules", () -> list.getVisibility() == View.VISIBLE);
        return a;
    }

    /** The RegisterActivity intent for row 0 of a department's doctor list (type 1: tomorrow). */
    static Intent registerIntent(int type) {
        // Department 101's row 0 is the doctor with free slots (see job 3). Clicking another row
        // starts nothing, and next() would fail.
        RegisterDoctorListActivity list = doctors(type, "101");
        click((ListView) list.findViewById(R.id.list_view), 0);
        return next(list, RegisterActivity.class);
    }

    /** Picks a period from the period popup as the user does. */
    static void pickPeriod(RegisterActivity r, int position) {
        // Clicking the date field opens the period popup, which Robolectric records as the
        // application's latest popup window.
        r.findViewById(R.id.register_submit_doctor_admit_date).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click((ListView) popup.getContentView().findViewById(R.id.list_view), position);
    }

    /** Hands a card back as the card manager does for the request the screen made. */
    static void chooseCard(Activity screen, int from, String cardNo) {
        screen.findViewById(R.id.add_treate_card).performClick();
        Intent pick = next(screen, TreateCardManagerActivity.class);
        // The request must carry the given from code (103 from the register screen, 100 from the
        // notice). receiveResult then delivers the card as "data" to onActivityResult.
        assertEquals(from, pick.getIntExtra("from", 0));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", card(cardNo)));
    }

    /** Same-day registration up to the payment choice; returns the ChoosePayModeActivity intent. */
    static Intent registerToday(String cardNo) {
        // The order matters: the period must be picked and the settlement must arrive before
        // submit, then the confirm dialog's positive button leads to the payment choice.
        RegisterActivity r = start(RegisterActivity.class, registerIntent(0));
        pickPeriod(r, 0);
        Wait.until("the settlement", () -> r.settlementId != null && !r.settlementId.isEmpty());
        chooseCard(r, 103, cardNo);
        r.findViewById(R.id.submit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return awaitNext(r, ChoosePayModeActivity.class);
    }

    /** A booking for tomorrow morning; returns its detail model. */
    static UserRegisterDetailModel book(String cardNo) {
        // Unlike registerToday, submit shows no confirm dialog for a booking here. It goes
        // straight to the detail screen, whose "model" extra is returned.
        RegisterActivity r = start(RegisterActivity.class, registerIntent(1));
        pickPeriod(r, 0);
        Wait.until("a held slot", () -> !r.selectedOrderId.isEmpty());
        chooseCard(r, 103, cardNo);
        r.findViewById(R.id.submit).performClick();
        return (UserRegisterDetailModel) awaitNext(r, UserRegisterDetailActivity.class).getSerializableExtra("model");
    }

    @Test
    public void job1_homeRegisterButtonOpensTheNoticeWithItsThreeWays() {
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(R.id.home_item_1).performClick();
        // The home button starts the notice only after a reply, so awaitNext is used instead of
        // next.
        Intent noteIntent = awaitNext(home, RegisterNoteActivity.class);
        String note = noteIntent.getStringExtra("note");
        String more = noteIntent.getStringExtra("more");
        assertTrue(note.startsWith("1. 预约挂号可预约未来七天的号源"));

        RegisterNoteActivity screen = start(RegisterNoteActivity.class, noteIntent);
        // At first only the note is shown. After clicking open, the extra text is appended
        // directly to it, with no separator.
        assertEquals(note, text(screen, R.id.register_note));
        screen.findViewById(R.id.register_note_open).performClick();
        assertEquals(note + more, text(screen, R.id.register_note));

        screen.findViewById(R.id.register_note_submit_1).performClick();
        // The first two buttons open the department list with type 0 (same day) and type 1
        // (booking).
        assertEquals(0, next(screen, RegisterDepartListActivity.class).getIntExtra("type", -1));
        screen.findViewById(R.id.register_note_submit_2).performClick();
        assertEquals(1, next(screen, RegisterDepartListActivity.class).getIntExtra("type", -1));
        screen.findViewById(R.id.register_note_submit_3).performClick();
        // The third way asks for a card with from code 100, and the returned card goes on to the
        // queue screen with its number and name.
        Intent pick = next(screen, TreateCardManagerActivity.class);
        assertEquals(100, pick.getIntExtra("from", 0));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", card("A10000001")));
        Intent queue = next(screen, SequencesNumListActivity.class);
        assertEquals("A10000001", queue.getStringExtra("tread_card"));
        assertEquals("张三", queue.getStringExtra("name"));
    }

    @Test
    public void job2_departmentsOfTheTypeGivenFilteredByTheSearchBox() {
        RegisterDepartListActivity a = start(RegisterDepartListActivity.class, new Intent().putExtra("type", 1));
        DepartListFragment f = (DepartListFragment) a.getSupportFragmentManager().findFragmentById(R.id.list_container);
        // Only department rows are counted, so other rows in the fragment's list do not affect the
        // wait for 2.
        Wait.until("the OrderDeptList departments", () -> items(f.getListView(), ListItemRegisterDepartModel.class).size() == 2);
        // The department row's view is itself a TextView holding the department name.
        assertEquals("心血管内科", ((TextView) row(f.getListView(), items(f.getListView(), ListItemRegisterDepartModel.class).get(0))).getText().toString());

        ((EditText) a.findViewById(R.id.search_edit)).setText("消化");
        // Filtering takes effect immediately on setText, so no wait is needed, and the adapter
        // then holds exactly one row at position 0.
        assertEquals(1, f.getListView().getAdapter().getCount());
        click(f.getListView(), 0);
        Intent doctors = next(a, RegisterDoctorListActivity.class);
        assertEquals(1, doctors.getIntExtra("type", -1));
        // The department code and name are passed on, together with the type the list was opened
        // with.
        assertEquals("102", doctors.getStringExtra("dept_code"));
        assertEquals("消化内科", doctors.getStringExtra("dept_name"));
    }

    @Test
    public void job3_doctorsFiledBySevenDaysAndTabsAndOnlyOneWithSlotsOpens() {
        RegisterDoctorListActivity a = doctors(1, "101");
        LinearLayout days = a.findViewById(R.id.date_header);
        // The header has one column per day, 7 in all, starting with tomorrow.
        assertEquals(7, days.getChildCount());
        Calendar tomorrow = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        tomorrow.add(Calendar.DATE, 1);
        // Tomorrow is computed in GMT+8 so the key does not depend on the JVM's zone. For example,
        // 5 March gives "3-05": the month is not padded, the day is. The column text is the key, a
        // newline, then the weekday.
        String key = (tomorrow.get(Calendar.MONTH) + 1) + "-" + String.format("%02d", tomorrow.get(Calendar.DATE));
        assertTrue(((TextView) days.getChildAt(0)).getText().toString().startsWith(key + "\n周"));

        ListView list = a.findViewById(R.id.list_view);
        // On the expert tab, tomorrow lists 2 doctors. Row 1 has no slot left, so clicking it
        // starts nothing.
        assertEquals(2, list.getAdapter().getCount());
        click(list, 1); // 李华 has no slot left tomorrow
        assertNull(shadowOf(a).getNextStartedActivity());
        click(list, 0);
        Intent register = next(a, RegisterActivity.class);
        assertEquals(1, register.getIntExtra("type", -1));

        days.getChildAt(1).performClick(); // the day after: 李华's afternoon
        // The next day shows a single row. Switching days filters without a new request, so the
        // count is checked at once.
        assertEquals(1, list.getAdapter().getCount());
        days.getChildAt(0).performClick();
        a.findViewById(R.id.common).performClick();
        // The common tab loads its schedules in the background, hence the wait for its single row.
        Wait.until("the common schedules", () -> list.getAdapter().getCount() == 1
                && "普通门诊".equals(((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.doctor_name)).getText().toString()));
        // back on the expert tab, a doctor's row drawn in a recycled common row shows the picture again
        View common = row(list, 0);
        a.findViewById(R.id.expert).performClick();
        // Passing the common row as the convert view checks that the adapter sets the doctor
        // picture back to VISIBLE and does not keep the GONE state from the recycled row.
        assertEquals(View.VISIBLE, list.getAdapter().getView(0, common, list).findViewById(R.id.doctor_header).getVisibility());
    }

    @Test
    public void job4_bookingHoldsASlotForTheCardAndShowsTheBooking() {
        RegisterActivity r = start(RegisterActivity.class, registerIntent(1));
        assertEquals("心血管内科", text(r, R.id.tv_dept_name));
        // The period field shows a placeholder until the popup is used, then the chosen period's
        // label.
        assertEquals("请选择", text(r, R.id.register_submit_doctor_admit_date));
        pickPeriod(r, 0);
        assertEquals("上午", text(r, R.id.register_submit_doctor_admit_date));
        Wait.until("a held slot", () -> !r.selectedOrderId.isEmpty());
        // A slot is held once selectedOrderId is set, but submit stays hidden until a card is
        // chosen.
        assertEquals(View.GONE, r.findViewById(R.id.submit).getVisibility());
        chooseCard(r, 103, "B-4");
        assertEquals("B-4", text(r, R.id.tv_card));
        assertEquals(View.VISIBLE, r.findViewById(R.id.submit).getVisibility());

        r.findViewById(R.id.submit).performClick();
        UserRegisterDetailActivity detail = start(UserRegisterDetailActivity.class, awaitNext(r, UserRegisterDetailActivity.class));
        String rows = rows(detail);
        // The detail rows must contain the department, doctor, card and period. The row text is
        // passed as the assertion message to show what was there.
        assertTrue(rows, rows.contains("心血管内科") && rows.contains("张明") && rows.contains("B-4") && rows.contains("上午"));
        assertEquals(detail.getString(R.string.register_detail_tag), text(detail, R.id.register_tip));
    }

    @Test
    public void job5_sameDayRegistrationSettlesAsksSelfPayAndGoesToPayment() {
        RegisterActivity r = start(RegisterActivity.class, registerIntent(0));
        // Type 0 gives the same-day header title instead of the booking one.
        assertEquals(r.getString(R.string.register_day_information), text(r, com.lanrelor.zjskq.R.id.header_title));
        // The self-pay notice is fetched in the background and read from the activity's field.
        Wait.until("the self-pay notice", () -> r.selfPayTip.contains("不扣除医保费用"));
        pickPeriod(r, 0);
        Wait.until("the settlement", () -> r.settlementId != null && !r.settlementId.isEmpty());
        // The fee is shown with a currency sign and two decimals. The payment intent below carries
        // it without the sign.
        assertEquals("￥15.00", text(r, R.id.tv_fee));
        chooseCard(r, 103, "B-5");

        r.findViewById(R.id.submit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Submit asks for confirmation, with the same self-pay text as the message.
        assertEquals(r.selfPayTip, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent pay = awaitNext(r, ChoosePayModeActivity.class);
        assertEquals("15.00", pay.getStringExtra("fee"));
        // The registration id must travel to the payment screen, which uses it to pay for this
        // registration.
        assertNotNull(pay.getStringExtra("id"));
    }

    @Test
    public void job6_payingWithTheUnpaidAlipayStandInShowsTheRegistrationUnpaid() {
        Intent payIntent = registerToday("B-6");
        ChoosePayModeActivity pay = start(ChoosePayModeActivity.class, payIntent);
        assertEquals("￥15.00", text(pay, R.id.pay_fee));
        // Paying answers asynchronously with a dialog. The wait checks that it is showing, not
        // only that it exists.
        pay.findViewById(R.id.submit).performClick();
        Wait.until("the Alipay answer", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog cancelled = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("用户中途取消", shadowOf(cancelled).getMessage().toString());
        cancelled.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Confirming the cancelled-payment dialog opens the same-day detail with payType 6001 and
        // type 1.
        Intent result = awaitNext(pay, DayRegisterDetailActivity.class);
        assertEquals(6001, result.getIntExtra("payType", 0));
        assertEquals(1, result.getIntExtra("type", 0));
        DayRegisterDetailActivity detail = start(DayRegisterDetailActivity.class, result);
        // The content view turns visible only once the registration is loaded, so the checks below
        // see server data.
        Wait.until("the registration", () -> detail.findViewById(R.id.tv_content).getVisibility() == View.VISIBLE);
        assertEquals("未支付", text(detail, R.id.register_tip));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_pay).getVisibility());
        assertEquals("继续支付", text(detail, R.id.btn_pay));
        // An unpaid registration shows the continue-pay button and the hint.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.hint).getVisibility());
    }

    @Test
    public void job7_historyOfACardAndARecordsDetail() {
        // The history is listed for card 000100 with type 1.
        UserRegisterHistoryActivity a = start(UserRegisterHistoryActivity.class,
                new Intent().putExtra("type", 1).putExtra("cardNo", "000100"));
        UserBookHistoryFragment f = (UserBookHistoryFragment) a.getSupportFragmentManager().findFragmentById(R.id.list_container);
        Wait.until("the AllList records", () -> items(f.getListView(), ListItemRegisterBookHistoryModel.class).size() == 1);
        int first = items(f.getListView(), ListItemRegisterBookHistoryModel.class).get(0);
        View row = row(f.getListView(), first);
        assertEquals("消化内科", ((TextView) row.findViewById(R.id.tv_department)).getText().toString());
        // The single record belongs to another department and is already expired, which the row
        // shows as its status.
        assertEquals("已过期", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());

        click(f.getListView(), first);
        Intent detailIntent = awaitNext(a, UserRegisterHistoryDetailActivity.class);
        // The detail is opened with the record's id as an int.
        assertEquals(1, detailIntent.getIntExtra("id", 0));
        UserRegisterHistoryDetailActivity detail = start(UserRegisterHistoryDetailActivity.class, detailIntent);
        assertTrue(rows(detail).contains("王芳"));
        // For this record, both the cancel button and the pay button are hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.submit).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_pay).getVisibility());
    }

    @Test
    public void job8_cancellingABookingAndASameDayRegistration() {
        // Booking first gives card B-8 exactly one record in the history.
        UserRegisterDetailModel booking = book("B-8");
        UserRegisterHistoryActivity history = start(UserRegisterHistoryActivity.class,
                new Intent().putExtra("type", 1).putExtra("cardNo", "B-8"));
        UserBookHistoryFragment f = (UserBookHistoryFragment) history.getSupportFragmentManager().findFragmentById(R.id.list_container);
        Wait.until("the booking", () -> items(f.getListView(), ListItemRegisterBookHistoryModel.class).size() == 1);
        click(f.getListView(), items(f.getListView(), ListItemRegisterBookHistoryModel.class).get(0));
        Intent detailIntent = awaitNext(history, UserRegisterHistoryDetailActivity.class);
        // The model's id is a String, while the intent carries it as an int, so the two are
        // compared after parsing.
        assertEquals(Integer.parseInt(booking.id), detailIntent.getIntExtra("id", 0));
        UserRegisterHistoryDetailActivity detail = start(UserRegisterHistoryDetailActivity.class, detailIntent);
        detail.findViewById(R.id.submit).performClick();
        // Cancelling needs the confirm dialog's positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until("the cancellation", detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Robolectric does not return results between activities by itself. receiveResult replays
        // the detail's RESULT_OK to the history, which should make it reload.
        shadowOf(history).receiveResult(detailIntent, Activity.RESULT_OK, null);
        Wait.until("the cancelled booking in the history", () -> items(f.getListView(), ListItemRegisterBookHistoryModel.class).size() == 1
                && "已取消".equals(((TextView) row(f.getListView(), items(f.getListView(), ListItemRegisterBookHistoryModel.class).get(0))
                .findViewById(R.id.tv_status)).getText().toString()));
        click(f.getListView(), items(f.getListView(), ListItemRegisterBookHistoryModel.class).get(0));
        // Reopening the record must show the cancelled status.
        assertEquals("已取消", text(start(UserRegisterHistoryDetailActivity.class,
                awaitNext(history, UserRegisterHistoryDetailActivity.class)), R.id.register_tip));

        String id = registerToday("B-8b").getStringExtra("id");
        // The detail is opened with only an id extra, as from outside the payment flow.
        DayRegisterDetailActivity day = start(DayRegisterDetailActivity.class, new Intent().putExtra("id", id));
        Wait.until("the unpaid registration", () -> "未支付".equals(text(day, R.id.register_tip)));
        assertEquals(View.VISIBLE, day.findViewById(R.id.submit).getVisibility());
        day.findViewById(R.id.submit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until("the cancelled registration", () -> "已取消".equals(text(day, R.id.register_tip)));
        // After cancelling, the tip changes and the pay button is hidden.
        assertEquals(View.GONE, day.findViewById(R.id.btn_pay).getVisibility());
    }

    @Test
    public void job9_queueNumbersFromTheHomeQueueButton() {
        HomeActivity home = start(HomeActivity.class, new Intent());
        // The queue button starts its screen synchronously, so next() is used without waiting.
        home.findViewById(R.id.home_item_7).performClick();
        SequencesNumListActivity queue = start(SequencesNumListActivity.class, next(home, SequencesNumListActivity.class));
        ListView list = queue.findViewById(R.id.list_container);
        // The adapter is set only after loading, so it is checked for null before counting its 3
        // rows.
        Wait.until("the JiaoHaoDept list", () -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("5", ((TextView) first.findViewById(R.id.sequence_num)).getText().toString());
        assertEquals("张明", ((TextView) first.findViewById(R.id.doc_name)).getText().toString());
        // The second row is a common clinic: its doc_name field shows the department name instead
        // of a doctor.
        View common = list.getAdapter().getView(1, null, list);
        assertEquals("心血管内科", ((TextView) common.findViewById(R.id.doc_name)).getText().toString());
    }

    @Test
    public void job10_theSameDayChainAndTheOldScheduleAndQueueScreens() {
        // The older same-day chain runs department list, doctor list, schedule and submit. Each
        // list is waited for until its adapter is set.
        DayRegisterDepartListActivity depts = start(DayRegisterDepartListActivity.class, new Intent());
        ListView deptList = depts.findViewById(R.id.list_view);
        Wait.until("GH001001", () -> deptList.getAdapter() != null);
        click(deptList, 0);
        DayRegisterDoctorListActivity doctors = start(DayRegisterDoctorListActivity.class, next(depts, DayRegisterDoctorListActivity.class));
        ListView doctorList = doctors.findViewById(R.id.list_view);
        Wait.until("GH001002", () -> doctorList.getAdapter() != null);
        click(doctorList, 0);
        DayRegisterScheduleActivity schedule = start(DayRegisterScheduleActivity.class, next(doctors, DayRegisterScheduleActivity.class));
        ListView periods = schedule.findViewById(R.id.list_view);
        Wait.until("GH001005", () -> periods.getAdapter() != null);
        // The last period row is clicked, and its submit screen must get the doctor's name.
        click(periods, periods.getAdapter().getCount() - 1);
        Intent submitIntent = next(schedule, DayRegisterSubmitActivity.class);
        assertEquals("张明", submitIntent.getStringExtra("doctor_name"));
        DayRegisterSubmitActivity submit = start(DayRegisterSubmitActivity.class, submitIntent);
        ((EditText) submit.findViewById(R.id.tv_patient_name)).setText("张三");
        ((EditText) submit.findViewById(R.id.tv_card)).setText("B-10");
        ((EditText) submit.findViewById(R.id.tv_idcard)).setText("110101199001011237");
        ((EditText) submit.findViewById(R.id.tv_phone)).setText("13800000000");
        // Submit is enabled once all four fields are filled.
        assertTrue(submit.findViewById(R.id.submit).isEnabled());
        submit.findViewById(R.id.submit).performClick();
        Intent detail = awaitNext(submit, DayRegisterDetailActivity.class);
        // The same-day detail is opened with type 1, and it shows the new registration as unpaid,
        // with the entered card in its rows.
        assertEquals(1, detail.getIntExtra("type", 0));
        DayRegisterDetailActivity day = start(DayRegisterDetailActivity.class, detail);
        Wait.until("the registration", () -> "未支付".equals(text(day, R.id.register_tip)));
        assertTrue(rows(day).contains("B-10"));

        RegisterScheduleActivity old = start(RegisterScheduleActivity.class, new Intent().putExtra("doctorId", "D02"));
        ListView oldList = old.findViewById(R.id.list_view);
        // The old schedule screen for doctor D02 lists 2 days once loaded.
        Wait.until("G002005", () -> oldList.getAdapter() != null && oldList.getAdapter().getCount() == 2);
        ListItemRegisterDoctorSchedule shown = (ListItemRegisterDoctorSchedule) oldList.getAdapter().getItem(1);
        View second = row(oldList, 1);
        assertEquals(shown.date, ((TextView) second.findViewById(R.id.tv_date)).getText().toString());
        assertEquals(shown.week, ((TextView) second.findViewById(R.id.tv_week)).getText().toString());
        // Clicking ll_sche opens the slot list inside the same row view that row() built, so the
        // slots are read from that view.
        second.findViewById(R.id.ll_sche).performClick();
        LinearListView slots = second.findViewById(R.id.lv_sche);
        assertEquals("号源：2", ((TextView) slots.getChildAt(0).findViewById(R.id.tv_source)).getText().toString());
        slots.getChildAt(0).performClick();
        Intent booking = next(old, RegisterActivity.class);
        // Clicking the first slot starts a booking with that slot's schedule model and its period
        // label.
        assertEquals("S3", ((ListItemRegisterDoctorSchedule) booking.getParcelableExtra("model")).weekpbId);
        assertEquals("下午", booking.getStringExtra("time"));

        SequenceNumListActivity queue = start(SequenceNumListActivity.class, new Intent());
        SequenceListFragment f = (SequenceListFragment) queue.getSupportFragmentManager().findFragmentById(R.id.list_container);
        // The old queue screen's fragment must list 3 queue entries; other rows in its list are
        // not counted.
        Wait.until("the queue list", () -> items(f.getListView(), SequenceNumModel.class).size() == 3);
    }
}
