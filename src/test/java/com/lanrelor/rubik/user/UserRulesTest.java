/*
 * Covers the branches and error paths behind the user-centre jobs. Client-side form checks toast a
 * string resource during the click itself, so those tests assert at once with no wait. Server
 * refusals arrive later, so their toasted message is awaited with Wait.until. The remaining tests
 * cover the coupled login checkboxes, logout from settings, unbinding and binding cards, and what
 * a tapped card does for each from value of the card list. All tests reuse UserJobsTest's static
 * helpers and reset the static AppContext login fields before each test.
 */
package com.lanrelor.rubik.user;

import static com.lanrelor.rubik.user.UserJobsTest.dialog;
import static com.lanrelor.rubik.user.UserJobsTest.login;
import static com.lanrelor.rubik.user.UserJobsTest.next;
import static com.lanrelor.rubik.user.UserJobsTest.smsCode;
import static com.lanrelor.rubik.user.UserJobsTest.text;
import static com.lanrelor.rubik.user.UserJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.pelvofen.utils.AesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.model.TreateCardModel;

import testsupport.Wait;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;

/** The rules, branches and error paths the user-centre jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class UserRulesTest {

    /**
     * Same reset as in UserJobsTest, because these static fields keep their values from one test
     * to the next.
     */
    @Before
    public void setUp() {
        Wait.server();
        AppContext.isLogin = false;
        AppContext.session = null;
    }

    @Test
    public void login_wrongPasswordShowsTheServersMessage_rememberedAutoLoginLogsInAtOnce() {
        // A wrong password returns a login screen that is still open, so its checkboxes can be
        // tested next.
        LoginActivity wrong = login("13800000000", "999999");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(wrong.isFinishing());
        assertFalse(AppContext.isLogin);

        CheckBox auto = wrong.findViewById(R.id.user_auto_login);
        CheckBox remember = wrong.findViewById(R.id.user_rember_psw);
        // Ticking auto-login also ticks remember-password, and unticking remember-password unticks
        // auto-login, so auto-login is never left on without a remembered password.
        auto.performClick();
        assertTrue(remember.isChecked());
        remember.performClick();
        assertFalse(auto.isChecked());

        // The preferences are written as a remembered auto-login would leave them: the name,
        // auto_login set to 1, and the password encrypted by AesUtils.encrypt with the name as its
        // first argument. A fresh login screen then logs in on its own, without any click.
        AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
        config.set("user_name", "13800000000");
        config.set("auto_login", "1");
        config.set("pass_word", AesUtils.encrypt("13800000000", "123456"));
        LoginActivity auto2 = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Wait.until("auto login", auto2::isFinishing);
        assertTrue(AppContext.isLogin);
        config.set("auto_login", "0"); // AppConfig keeps its preferences for the whole test run
    }

    @Test
    public void register_checksTheFormThenTheCodes() {
        // The Intent action register selects the register form.
        UserRegisterActivity register = Robolectric.buildActivity(UserRegisterActivity.class,
                new Intent("register")).setup().get();
        type(register, R.id.user_phone, "13800000000");
        type(register, R.id.user_ver, "000000");
        type(register, R.id.user_pass, "abc123");
        // The two passwords differ, so the click stops at the client check and the valid_pass_same
        // toast is already shown when the assertion runs.
        type(register, R.id.user_config_pass, "abc124");
        register.findViewById(R.id.submit).performClick();
        assertEquals(register.getString(R.string.valid_pass_same), ShadowToast.getTextOfLatestToast());

        // a phone already registered gets no SMS code
        register.findViewById(R.id.user_config_num).performClick();
        Wait.until("captcha picture", () -> dialog(register) != null && ((android.widget.ImageView) dialog(register)
                .getView().findViewById(R.id.iv_num)).getDrawable() instanceof CacheableBitmapDrawable);
        SimpleDialogFragment dialog = dialog(register);
        // This phone is already registered, so the server sends no SMS and its refusal is toasted
        // instead.
        dialog.numberInput.setText(System.getProperty("stub.captcha." + dialog.validModel.id));
        dialog.getView().findViewById(R.id.btnAntsDialogRight).performClick();
        Wait.until("refused", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

        // a wrong SMS code is refused by the server
        type(register, R.id.user_phone, "13611112222");
        type(register, R.id.user_config_pass, "abc123");
        register.findViewById(R.id.submit).performClick();
        Wait.until("bad code", () -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
    }

    @Test
    public void changePassword_wrongOldPasswordOrMismatchKeepsTheLogin() {
        login("13800000000", "123456");
        UpdatePassActivity pass = Robolectric.buildActivity(UpdatePassActivity.class).setup().get();
        type(pass, R.id.user_old_pass, "123456");
        // The new and confirm passwords differ, which the client catches before any request is
        // sent.
        type(pass, R.id.user_new_pass, "1234567");
        type(pass, R.id.user_config_pass, "7654321");
        pass.findViewById(R.id.submit).performClick();
        assertEquals(pass.getString(R.string.user_pass_not_same), ShadowToast.getTextOfLatestToast());
        // Now the new passwords match but the old one is wrong, so the request goes out and the
        // server refuses it. The login survives because only a successful change logs the user
        // out.
        type(pass, R.id.user_old_pass, "000000");
        type(pass, R.id.user_config_pass, "1234567");
        pass.findViewById(R.id.submit).performClick();
        Wait.until("refused", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pass.isFinishing());
        assertTrue(AppContext.isLogin);
    }

    @Test
    public void settings_logoutClearsTheLogin_moreOpensTheMoreMenu() {
        login("13800000000", "123456");
        // auto_login is set to 1 so that the assertion below shows logout turns it back to 0.
        AppConfig.getInstance(RuntimeEnvironment.getApplication()).set("auto_login", "1");
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        settings.findViewById(R.id.user_more).performClick();
        next(settings, com.lanrelor.rubik.more.MoreMainActivity.class);
        // On this screen, submit logs the user out. It clears AppContext.isLogin, sets auto_login
        // to 0 and finishes with result 101, the same code job5 passes to the centre to close it.
        settings.findViewById(R.id.submit).performClick();
        assertFalse(AppContext.isLogin);
        assertEquals("0", AppConfig.get("auto_login"));
        assertEquals(101, shadowOf(settings).getResultCode());
        assertTrue(settings.isFinishing());
    }

    /**
     * Returns the list only once its adapter exists and holds exactly count cards; a different
     * count never satisfies the wait.
     */
    private static ListView cards(Activity manager, int count) {
        ListView list = manager.findViewById(R.id.treat_card_list);
        Wait.until(count + " cards", () -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return list;
    }

    @Test
    public void profile_savesWithoutATreateCard() {
        // This account's profile has no card number. Only the ID card is filled in, and the submit
        // button stays enabled with the card field empty.
        login("13700000003", "123456");
        UpdateUserInfoActivity info = Robolectric.buildActivity(UpdateUserInfoActivity.class).setup().get();
        Wait.until("user info", () -> text(info, R.id.user_update_name).equals("周八"));
        type(info, R.id.user_update_idcard, "110101197803033316");
        assertTrue(info.findViewById(R.id.submit).isEnabled());
        info.findViewById(R.id.submit).performClick();
        Wait.until("saved", info::isFinishing);
    }

    @Test
    public void cardList_eachFromReturnsOrOpensWhatItNames() {
        login("13800000000", "123456");
        // from = 200 returns RESULT_OK with the tapped card's patient_id, which is Y20000001 for
        // position 1.
        TreateCardManagerActivity report = Robolectric.buildActivity(TreateCardManagerActivity.class,
                new Intent().putExtra("from", 200)).setup().get();
        shadowOf(cards(report, 2)).performItemClick(1);
        assertEquals(Activity.RESULT_OK, shadowOf(report).getResultCode());
        assertEquals("Y20000001", shadowOf(report).getResultIntent().getStringExtra("patient_id"));

        // from = 100 returns the tapped card itself as the Parcelable extra data.
        TreateCardManagerActivity booking = Robolectric.buildActivity(TreateCardManagerActivity.class,
                new Intent().putExtra("from", 100)).setup().get();
        shadowOf(cards(booking, 2)).performItemClick(0);
        TreateCardModel card = shadowOf(booking).getResultIntent().getParcelableExtra("data");
        assertEquals("A10000001", card.treat_card);

        // from = 105 opens register history and passes on the type extra it was given, here 2.
        TreateCardManagerActivity history = Robolectric.buildActivity(TreateCardManagerActivity.class,
                new Intent().putExtra("from", 105).putExtra("type", 2)).setup().get();
        shadowOf(cards(history, 2)).performItemClick(0);
        Intent target = shadowOf(history).getNextStartedActivity();
        assertEquals(AppConfig.ACTIVITY_REGISTER_HISTORY, target.getComponent().getClassName());
        assertEquals(2, target.getIntExtra("type", 0));

        // Without a from extra, a tap neither starts a screen nor finishes the list.
        TreateCardManagerActivity manage = Robolectric.buildActivity(TreateCardManagerActivity.class).setup().get();
        shadowOf(cards(manage, 2)).performItemClick(0);
        assertNull(shadowOf(manage).getNextStartedActivity());
        assertFalse(manage.isFinishing());
    }

    @Test
    public void cardManagement_longPressUnbindsAfterConfirm() {
        // This account has one card. The long-click listener is called directly, with a null view
        // and position 0, and the confirm dialog's positive button unbinds the card.
        login("13700000003", "123456");
        TreateCardManagerActivity manager = Robolectric.buildActivity(TreateCardManagerActivity.class).setup().get();
        ListView list = cards(manager, 1);
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until("unbound", () -> list.getAdapter().getCount() == 0);
        assertEquals(manager.getString(R.string.tip_unbind_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardBind_theOtherTwoFormsBindWithTheirExtras() {
        login("13700000001", "123456");
        TreateCardModel record = new TreateCardModel();
        record.patient_id = "P1003";
        record.name = "王五";
        // The record's phone is empty, so the number comes from the phone field typed on this
        // form.
        record.phone = "";
        record.id_card = "110101197803033316";
        TreateCardBindWithPhoneActivity withPhone = Robolectric.buildActivity(TreateCardBindWithPhoneActivity.class,
                new Intent().putExtra("info", record)).setup().get();
        type(withPhone, R.id.phone, "13700000001");
        // A successful bind toasts tip_bind_success and starts another screen; peek leaves that
        // Intent queued.
        withPhone.findViewById(R.id.bind_btn).performClick();
        Wait.until("bound", () -> shadowOf(withPhone).peekNextStartedActivity() != null);
        assertEquals(withPhone.getString(R.string.tip_bind_success), ShadowToast.getTextOfLatestToast());

        // This form takes name, card number, ID card and phone. After it finishes, a fresh card
        // list must hold at least two cards.
        FirstTreateCardBindActivity first = Robolectric.buildActivity(FirstTreateCardBindActivity.class).setup().get();
        type(first, R.id.user_update_name, "张三");
        type(first, R.id.user_update_treate, "A10000001");
        type(first, R.id.user_update_idcard, "110101199001011237");
        type(first, R.id.user_update_phone, "13800000000");
        first.findViewById(R.id.submit).performClick();
        Wait.until("bound", first::isFinishing);
        TreateCardManagerActivity manager = Robolectric.buildActivity(TreateCardManagerActivity.class).setup().get();
        ListView list = manager.findViewById(R.id.treat_card_list);
        Wait.until("cards", () -> list.getAdapter() != null && list.getAdapter().getCount() >= 2);
    }

    @Test
    public void cardCheck_refusesABadIdCardAndAWrongSmsCode() {
        login("13800000000", "123456");
        TreateCardCheckActivity check = Robolectric.buildActivity(TreateCardCheckActivity.class).setup().get();
        type(check, R.id.name, "王五");
        // A four-digit ID card fails the client check, which toasts tip_id_card_input during the
        // click.
        type(check, R.id.id_card, "1101");
        type(check, R.id.phone, "13700000000");
        type(check, R.id.verify, "000000");
        check.findViewById(R.id.submit_btn).performClick();
        assertEquals(check.getString(R.string.tip_id_card_input), ShadowToast.getTextOfLatestToast());
        // With a valid ID card the code 000000 reaches the server and is refused, so no screen is
        // started.
        type(check, R.id.id_card, "110101197803033316");
        check.findViewById(R.id.submit_btn).performClick();
        Wait.until("bad code", () -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(check).getNextStartedActivity());
    }

    @Test
    public void paidFeeDetail_insuranceFeeShowsTheInsuranceShare() {
        login("13800000000", "123456");
        // paid = true with cardNo Y20000001 lists that card's paid fees. The single record's
        // type_text is read from a view the adapter builds for position 0.
        UserFeeActivity fees = Robolectric.buildActivity(UserFeeActivity.class,
                new Intent().putExtra("paid", true).putExtra("cardNo", "Y20000001")).setup().get();
        ListView list = fees.findViewById(R.id.user_fee_list);
        Wait.until("fees", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("医保", text(list.getAdapter().getView(0, null, list), R.id.type_text));
        shadowOf(list).performItemClick(0);
        Wait.until("detail", () -> shadowOf(fees).peekNextStartedActivity() != null);
        UserFeeDetailActivity detail = next(fees, UserFeeDetailActivity.class);
        // For this paid insurance fee, the detail shows the yb_fee amount and the paid status and
        // hides zf_fee_layout.
        assertEquals("￥31.50", text(detail, R.id.yb_fee));
        assertEquals("已支付", text(detail, R.id.payResult));
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.zf_fee_layout).getVisibility());
    }
}
