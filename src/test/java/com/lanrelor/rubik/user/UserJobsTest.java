/*
 * Drives each user-centre job end to end through real activities under Robolectric. Each test
 * builds a first screen, types into its EditTexts and clicks, then follows the Intent that screen
 * started into the next activity with next(). Asynchronous server answers are polled with
 * Wait.until. Login state lives in the static AppContext fields and in AppConfig, and SMS and
 * captcha codes are read from system properties keyed by phone number or captcha id. The static
 * helpers login, type, text, next, dialog and smsCode are package-visible so UserRulesTest reuses
 * them.
 */
package com.lanrelor.rubik.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.registration.ChoosePayModeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Random;

import testsupport.Wait;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import zj.health.patient.activitys.HomeActivity;

/** One test per job of the user centre, driven through the app's own screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    /**
     * Wait.server() runs first, then the static login fields are cleared; a static field keeps its
     * value from one test to the next, so a test expecting a logged-out user would otherwise
     * inherit an earlier login.
     */
    @Before
    public void setUp() {
        Wait.server();
        AppContext.isLogin = false;
        AppContext.session = null;
    }

    /** Logs in through the login screen as Home starts it (from = 1). */
    public static LoginActivity login(String name, String password) {
        // The toast is reset before submitting so that a toast left from an earlier step cannot
        // end the wait below.
        ShadowToast.reset();
        // from = 1 is the extra Home passes to the login screen. The helper asserts nothing:
        // callers tell success (the screen finished) from refusal (a toast was shown and the
        // screen is still open) by calling isFinishing() on the returned activity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("from", 1)).setup().get();
        type(login, R.id.user_name, name);
        type(login, R.id.user_pass, password);
        login.findViewById(R.id.submit).performClick();
        Wait.until("login answer", () -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return login;
    }

    /**
     * Sets the text directly, without key events; the id must name an EditText or the cast throws
     * ClassCastException.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Goes through the window's decor view so the View overload below serves both activities and
     * item views built by an adapter.
     */
    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Any TextView works, EditText included, which is how tests read back fields a screen has
     * prefilled.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the Intent from the shadow's queue, so a second call sees the
     * following start or null, and null fails the assertNotNull. The target is built with the very
     * same Intent, so its action and extras arrive as the app sent them.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returns null until the captcha dialog has been added under this tag, which is why every wait
     * checks it for null before using it.
     */
    static SimpleDialogFragment dialog(UserRegisterActivity screen) {
        return (SimpleDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SimpleDialogFragment");
    }

    /** Asks for the picture code and the SMS code as a user would, reading them from the stand-in's outbox. */
    static String smsCode(UserRegisterActivity screen, String phone) {
        // The get-code button opens the captcha dialog. The wait ends only once the dialog's image
        // holds a CacheableBitmapDrawable, so the picture has loaded before its answer is typed.
        screen.findViewById(R.id.user_config_num).performClick();
        Wait.until("captcha picture", () -> dialog(screen) != null && ((android.widget.ImageView) dialog(screen)
                .getView().findViewById(R.id.iv_num)).getDrawable() instanceof CacheableBitmapDrawable);
        SimpleDialogFragment dialog = dialog(screen);
        // The captcha answer is read from the system property keyed by the dialog's validModel.id.
        dialog.numberInput.setText(System.getProperty("stub.captcha." + dialog.validModel.id));
        // The old code for this phone is cleared first, so the wait below can only be ended by the
        // code sent for this request and not by one left from an earlier test.
        System.clearProperty("stub.sms." + phone);
        dialog.getView().findViewById(R.id.btnAntsDialogRight).performClick();
        // The wait also requires the get-code button to be disabled, so the screen has handled the
        // server's answer before the caller types the code.
        Wait.until("sms code", () -> System.getProperty("stub.sms." + phone) != null
                && !screen.findViewById(R.id.user_config_num).isEnabled());
        return System.getProperty("stub.sms." + phone);
    }

    @Test
    public void job1_loginRemembersTheUserAndAFailedLoginKeepsIt() {
        // The test starts from Home, so the login screen receives the Intent Home gives it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ibtn_user).performClick();
        LoginActivity login = next(home, LoginActivity.class);
        type(login, R.id.user_name, "13800000000");
        type(login, R.id.user_pass, "123456");
        // Ticking remember-password makes the login store the name and password that later login
        // screens show prefilled.
        login.findViewById(R.id.user_rember_psw).performClick();
        login.findViewById(R.id.submit).performClick();
        Wait.until("login", login::isFinishing);
        assertTrue(AppContext.isLogin);
        assertFalse(AppContext.session.isEmpty());
        // 1002 is the result code a successful login sets; job5 expects the same code from a
        // successful password change.
        assertEquals(1002, shadowOf(login).getResultCode());
        AppConfig config = AppConfig.getInstance(login);
        assertEquals("张三", config.getDecrypt("real_name"));
        // real_name is stored encrypted and read back with getDecrypt, while user_id is read in
        // plain form through the static get.
        assertEquals("1", AppConfig.get("user_id"));
        AppContext.isLogin = false; // the next run of the app: remembered, not logged in
        home.findViewById(R.id.ibtn_user).performClick();
        LoginActivity failed = next(home, LoginActivity.class);
        // Only the name is changed, so the password field keeps whatever was prefilled. This
        // number is refused by the server, so the wait ends on the toast and not on finishing.
        type(failed, R.id.user_name, "13600000000");
        ShadowToast.reset();
        failed.findViewById(R.id.submit).performClick();
        Wait.until("login refused", () -> ShadowToast.getLatestToast() != null);
        // A third login screen checks that the failed attempt overwrote neither the remembered
        // name and password nor the stored real name.
        home.findViewById(R.id.ibtn_user).performClick();
        LoginActivity again = next(home, LoginActivity.class);
        assertEquals("13800000000", text(again, R.id.user_name));
        assertEquals("123456", text(again, R.id.user_pass));
        assertEquals("张三", config.getDecrypt("real_name"));
    }

    @Test
    public void job2_registerThenLoginScreenWithThePhone() {
        // Built without extras, unlike in login(), because this test only follows the register
        // link.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.user_register).performClick();
        UserRegisterActivity register = next(login, UserRegisterActivity.class);
        assertEquals("register", register.getIntent().getAction());
        // 10000000 + nextInt(89999999) lies between 10000000 and 99999998, so the phone always has
        // 11 digits; for example, nextInt returning 0 gives 13510000000. A fresh number per run
        // avoids the already-registered refusal that UserRulesTest provokes.
        String phone = "135" + (10000000 + new Random().nextInt(89999999));
        type(register, R.id.user_phone, phone);
        type(register, R.id.user_ver, smsCode(register, phone));
        type(register, R.id.user_pass, "abc123");
        type(register, R.id.user_config_pass, "abc123");
        register.findViewById(R.id.submit).performClick();
        Wait.until("registered", register::isFinishing);
        // On success the register screen finishes and starts LoginActivity. That Intent is handed
        // by hand to the existing login screen through onNewIntent, which is expected to fill in
        // the new phone.
        Intent back = shadowOf(register).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        login.onNewIntent(back);
        assertEquals(phone, text(login, R.id.user_name));
        // Logging in with the new phone and password shows the account now exists on the server.
        assertTrue(login(phone, "abc123").isFinishing());
    }

    @Test
    public void job3_resetPasswordThenTheNewOneLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.user_password_find).performClick();
        UserRegisterActivity reset = next(login, UserRegisterActivity.class);
        // The same UserRegisterActivity serves both forms; the Intent action forget_pswd or
        // register tells them apart.
        assertEquals("forget_pswd", reset.getIntent().getAction());
        // nextInt(1000000) gives 0 to 999999, so the password is new followed by up to six digits,
        // for example new42. A new value per run means the login below cannot pass with a password
        // left from an earlier run.
        String password = "new" + new Random().nextInt(1000000);
        type(reset, R.id.user_phone, "13900000000");
        type(reset, R.id.user_ver, smsCode(reset, "13900000000"));
        type(reset, R.id.user_pass, password);
        type(reset, R.id.user_config_pass, password);
        reset.findViewById(R.id.submit).performClick();
        Wait.until("reset", reset::isFinishing);
        assertTrue(login("13900000000", password).isFinishing());
    }

    @Test
    public void job4_userCentreShowsTheUserAndItsLinks() {
        // login() leaves AppContext logged in, so the centre built next shows the user and hides
        // its login prompt.
        login("13800000000", "123456");
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        assertEquals("13800000000", text(centre, R.id.user_center_name));
        assertEquals(View.GONE, centre.findViewById(R.id.user_center_login).getVisibility());
        centre.findViewById(R.id.user_fee).performClick();
        // 101 is the same from value job7 gives TreateCardManagerActivity so that a tapped card
        // opens the fee list.
        assertEquals(101, shadowOf(centre).getNextStartedActivity().getIntExtra("from", 0));
        centre.findViewById(R.id.treate_card_manager).performClick();
        assertEquals(TreateCardManagerActivity.class.getName(),
                shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        // The three history entries open the same register-history activity and differ only in the
        // type extra: 0, 1 and 2, in this array's order.
        int[] ids = {R.id.user_day_history, R.id.user_book_history, R.id.user_history};
        for (int type = 0; type < 3; type++) {
            centre.findViewById(ids[type]).performClick();
            Intent history = shadowOf(centre).getNextStartedActivity();
            assertEquals(AppConfig.ACTIVITY_REGISTER_HISTORY, history.getComponent().getClassName());
            assertEquals(type, history.getIntExtra("type", -1));
        }
        centre.findViewById(R.id.ibtn_set).performClick();
        // Settings is started for a result, which job5 answers by hand with receiveResult.
        assertEquals(UserSettingActivity.class.getName(),
                shadowOf(centre).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void job5_changePasswordLogsOutAndClosesSettingsAndCentre() {
        // This account has its own number because the test changes its password; sharing a number
        // with the tests that log in with 123456 would break them.
        login("13700000002", "123456");
        ActivityController<UserCenterActivity> centre = Robolectric.buildActivity(UserCenterActivity.class).setup();
        centre.get().findViewById(R.id.ibtn_set).performClick();
        // The Intents are kept because receiveResult below needs the Intent of the request each
        // screen made.
        Intent toSettings = shadowOf(centre.get()).getNextStartedActivityForResult().intent;
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class, toSettings).setup().get();
        settings.findViewById(R.id.user_change_psw).performClick();
        Intent toPass = shadowOf(settings).getNextStartedActivityForResult().intent;
        UpdatePassActivity pass = Robolectric.buildActivity(UpdatePassActivity.class, toPass).setup().get();
        type(pass, R.id.user_old_pass, "123456");
        type(pass, R.id.user_new_pass, "654321");
        type(pass, R.id.user_config_pass, "654321");
        pass.findViewById(R.id.submit).performClick();
        Wait.until("password changed", pass::isFinishing);
        assertEquals(1002, shadowOf(pass).getResultCode());
        // The activities are built separately, so each result is passed back by hand. The password
        // screen's 1002 makes settings finish with 101, and 101 makes the centre finish.
        shadowOf(settings).receiveResult(toPass, 1002, null);
        assertTrue(settings.isFinishing());
        assertEquals(101, shadowOf(settings).getResultCode());
        shadowOf(centre.get()).receiveResult(toSettings, 101, null);
        assertTrue(centre.get().isFinishing());
        // The chain ends logged out, and only the new password is then expected to work.
        assertFalse(AppContext.isLogin);
        assertTrue(login("13700000002", "654321").isFinishing());
    }

    @Test
    public void job6_updateUserInfoAndTheCardCaseScreen() {
        login("13700000001", "123456");
        // Built with from = 1, the same extra login() gives the login screen.
        UpdateUserInfoActivity info = Robolectric.buildActivity(UpdateUserInfoActivity.class,
                new Intent().putExtra("from", 1)).setup().get();
        // Waits for the profile loaded from the server to fill the name field before any field is
        // edited.
        Wait.until("user info", () -> text(info, R.id.user_update_name).equals("赵六"));
        assertEquals("13700000001", text(info, R.id.user_update_phone));
        type(info, R.id.user_update_treate, "A10000009");
        info.findViewById(R.id.submit).performClick();
        Wait.until("saved", info::isFinishing);
        // 1003 is the result code this screen sets after a successful save.
        assertEquals(1003, shadowOf(info).getResultCode());
        // A second profile screen, built without extras, loads from the server again, so seeing
        // the typed card number there shows the save reached the server.
        UpdateUserInfoActivity again = Robolectric.buildActivity(UpdateUserInfoActivity.class).setup().get();
        Wait.until("saved info", () -> text(again, R.id.user_update_treate).equals("A10000009"));
        again.findViewById(R.id.trcard_case).performClick();
        next(again, TreateCardCaseActivity.class);
    }

    @Test
    public void job7_cardListPicksACardForTheFeesAndSurvivesASecondResume() {
        login("13800000000", "123456");
        // from = 101 makes a tapped card open UserFeeActivity with cardNo and paid extras, instead
        // of returning a result to the caller.
        ActivityController<TreateCardManagerActivity> controller = Robolectric.buildActivity(
                TreateCardManagerActivity.class, new Intent().putExtra("from", 101)).setup();
        TreateCardManagerActivity cards = controller.get();
        ListView list = cards.findViewById(R.id.treat_card_list);
        // This account has two cards; position 0 is A10000001.
        Wait.until("cards", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        shadowOf(list).performItemClick(0);
        Intent fees = shadowOf(cards).getNextStartedActivity();
        assertEquals(UserFeeActivity.class.getName(), fees.getComponent().getClassName());
        assertEquals("A10000001", fees.getStringExtra("cardNo"));
        assertTrue(fees.getBooleanExtra("paid", false));
        // The current adapter is kept so that, after a second pass through stop and resume, the
        // wait can see a new adapter set, which shows the cards are reloaded on every resume.
        android.widget.ListAdapter shown = list.getAdapter();
        controller.pause().stop().restart().start().resume();
        Wait.until("cards reloaded", () -> list.getAdapter() != shown);
    }

    @Test
    public void job8_addACardThroughTheSmsCheckedPatientQuery() {
        login("13700000001", "123456");
        TreateCardManagerActivity manager = Robolectric.buildActivity(TreateCardManagerActivity.class).setup().get();
        manager.findViewById(R.id.add_btn).performClick();
        TreateCardCheckActivity check = next(manager, TreateCardCheckActivity.class);
        type(check, R.id.name, "王五");
        type(check, R.id.id_card, "110101197803033316");
        type(check, R.id.phone, "13700000000");
        // The old code for this phone is cleared so that only the code sent by this click ends the
        // wait.
        System.clearProperty("stub.sms.13700000000");
        check.findViewById(R.id.bind_config_num).performClick();
        Wait.until("sms code", () -> System.getProperty("stub.sms.13700000000") != null);
        type(check, R.id.verify, System.getProperty("stub.sms.13700000000"));
        check.findViewById(R.id.submit_btn).performClick();
        // peekNextStartedActivity leaves the Intent queued for next() to take.
        Wait.until("patient records", () -> shadowOf(check).peekNextStartedActivity() != null);
        TreateCardBindActivity bind = next(check, TreateCardBindActivity.class);
        ListView records = bind.findViewById(R.id.treat_card_list);
        // The patient query returns two records. Record 1 is chosen by clicking the llyt_item
        // inside a view the adapter builds for that position.
        assertEquals(2, records.getAdapter().getCount());
        records.getAdapter().getView(1, null, records).findViewById(R.id.llyt_item).performClick();
        bind.findViewById(R.id.submit_btn).performClick();
        // Binding asks for confirmation first; the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until("bound", () -> shadowOf(bind).peekNextStartedActivity() != null);
        TreateCardManagerActivity after = next(bind, TreateCardManagerActivity.class);
        ListView list = after.findViewById(R.id.treat_card_list);
        Wait.until("new card listed", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Every card is scanned because the test does not fix where the newly bound card appears
        // in the list.
        boolean listed = false;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            listed |= "Y20000003".equals(((zj.health.patient.model.TreateCardModel) list.getAdapter().getItem(i)).treat_card);
        }
        assertTrue(listed);
    }

    @Test
    public void job9_payingTheInsuranceFeeReachesAlipayAndLeavesItUnpaid() {
        login("13800000000", "123456");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // home_item_2 opens the card list; picking card 1 opens its fee list through next().
        home.findViewById(R.id.home_item_2).performClick();
        TreateCardManagerActivity cards = next(home, TreateCardManagerActivity.class);
        ListView cardList = cards.findViewById(R.id.treat_card_list);
        Wait.until("cards", () -> cardList.getAdapter() != null && cardList.getAdapter().getCount() == 2);
        shadowOf(cardList).performItemClick(1);
        UserFeeActivity fees = next(cards, UserFeeActivity.class);
        ListView list = fees.findViewById(R.id.user_fee_list);
        Wait.until("fees", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        shadowOf(list).performItemClick(0);
        Wait.until("detail", () -> shadowOf(fees).peekNextStartedActivity() != null);
        UserFeeDetailActivity detail = next(fees, UserFeeDetailActivity.class);
        // The detail shows the server's amounts with a ￥ sign and two decimals, and one line in
        // its LinearListView.
        assertEquals("￥200.00", text(detail, R.id.all_fee));
        assertEquals("￥60.00", text(detail, R.id.all_fee_1));
        assertEquals(1, ((com.pelvofen.widget.LinearListView) detail.findViewById(R.id.list_view)).getChildCount());
        detail.findViewById(R.id.to_pay).performClick();
        // Paying asks for confirmation before the pay-mode screen opens.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until("pay mode screen", () -> shadowOf(detail).peekNextStartedActivity() != null);
        ChoosePayModeActivity pay = next(detail, ChoosePayModeActivity.class);
        assertEquals("￥60.00", text(pay, R.id.pay_fee));
        pay.findViewById(R.id.tv_alibaba).performClick();
        // The toast is reset after Alipay is chosen and before submitting, so only the payment
        // step's answer ends the wait.
        ShadowToast.reset();
        pay.findViewById(R.id.submit).performClick();
        Wait.until("the Alipay answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("用户中途取消", ShadowToast.getTextOfLatestToast());
    }
}
