/*
 * Drives HomeActivity under Robolectric against the StubServer. It covers server banners for the
 * default hospital, the bundled banners and stored header slots when the banner request fails,
 * switching hospital, login-gated entries, the double-back exit and auto-login. The tests share
 * static state in AppConfig and AppContext: the hospital id, isLogin, session and preferences.
 * setUp clears the login flag, and tearDown restores hospital 641 and drops the remembered login,
 * so no test depends on the order the tests run in. Answers come from other threads, so results
 * are awaited with Wait.until.
 */
package zj.health.patient.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.widget.TableRow;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.AppContext;
import com.lanrelor.rubik.adapter.HomePagerAdapter;
import com.lanrelor.rubik.location.HospitalWebDetailActivity;
import com.lanrelor.rubik.user.LoginActivity;
import com.lanrelor.zjskq.R;
import com.pelvofen.utils.AesUtils;
import com.pelvofen.widget.loop.viewpager.AutoLoopViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.Wait;

/** The app's start: the home screen with its banner, the hospital switch, the login gate, the exit. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        Wait.server();
        // isLogin is static and another test may have left it set, while the gated controls below
        // rely on it starting as false.
        AppContext.isLogin = false;
    }

    @After
    public void tearDown() {
        // AppConfig keeps its preferences object in a static, so the remembered login outlives the test
        AppConfig.getInstance(RuntimeEnvironment.getApplication()).set("auto_login", null);
        // Restores the hospital id that the first test expects, because other tests change it to 1
        // or 3379.
        AppConfig.id(641L);
        AppContext.isLogin = false;
        AppContext.session = null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTheHospitalAndItsBannersFromTheServer() {
        // Relies on tearDown, so every test starts on hospital 641, which the server has banners
        // for.
        assertEquals(641L, AppConfig.HOSPITAL_ID);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AutoLoopViewPager pager = home.findViewById(R.id.pager);

        // The pager gets its adapter only after the LB001 answer has been handled on the main
        // thread.
        Wait.until("the LB001 banners", () -> pager.getAdapter() != null);

        assertEquals(home.getString(R.string.hospital_yal), text(home, R.id.choose_hospital));
        // The server returns two banners for this hospital, and the dots row gets one dot per
        // banner.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((TableRow) home.findViewById(R.id.dots)).getChildCount());
        assertEquals("一院区：预约挂号全面开放", text(home, R.id.home_header_text));
        // pageData keeps the parsed items in order, so item 0 carries the first banner's image
        // URL.
        assertEquals("http://127.0.0.1:8765/files/home_banner_1.png",
                ((HomePagerAdapter.HomePagerItem) home.pageData.get(0)).imageUrl);
    }

    @Test
    public void failedBannerRequestShowsTheThreeBundledBanners() {
        AppConfig.id(1L); // a hospital the server doesn't know: LB001 answers an error
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AutoLoopViewPager pager = home.findViewById(R.id.pager);

        Wait.until("the fallback banners", () -> pager.getAdapter() != null);

        // With three bundled banners, both the pager and the dots row count 3.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((TableRow) home.findViewById(R.id.dots)).getChildCount());
        // With no server text, the header falls back to head_text formatted with the hospital
        // name.
        assertEquals(home.getString(R.string.head_text, home.getString(R.string.hospital_name)),
                text(home, R.id.home_header_text));
    }

    @Test
    public void failedBannerRequestUsesTheStoredHeaderSlotsWithTheirArticles() {
        // Stored slot numbers are one-based: the top_pic_2, top_text_2 and top_article_2 values
        // end up in the fallback item at pageData index 1.
        RuntimeEnvironment.getApplication().getSharedPreferences("pictrue_config", Activity.MODE_PRIVATE).edit()
                .putString("top_pic_2", "http://127.0.0.1:8765/files/home_banner_2.png")
                .putString("top_text_2", "二院区").putString("top_article_2", "7").commit();
        AppConfig.id(1L);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AutoLoopViewPager pager = home.findViewById(R.id.pager);
        Wait.until("the fallback banners", () -> pager.getAdapter() != null);

        HomePagerAdapter.HomePagerItem second = (HomePagerAdapter.HomePagerItem) home.pageData.get(1);
        assertEquals("二院区", second.title);
        assertEquals("7", second.article);
    }

    @Test
    public void choosingTheOtherHospitalRebrandsTheHomeScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.choose_hospital).performClick();
        // The click starts the chooser for a result. Its intent is taken from the shadow, used to
        // build the chooser, and later used again to deliver the result.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        ChooseHospitalActivity chooser = Robolectric.buildActivity(ChooseHospitalActivity.class, pick).setup().get();

        // Clicking ibt_cx sets the hospital id to 3379 itself, before any result reaches the home
        // screen.
        chooser.findViewById(R.id.ibt_cx).performClick();

        assertEquals(3379L, AppConfig.HOSPITAL_ID);
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // Robolectric does not pass the chooser's result back on its own, so it is delivered by
        // hand. The home screen then updates the hospital button text and the header colour.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, null);
        assertEquals(home.getString(R.string.hospital_cx), text(home, R.id.choose_hospital));
        assertEquals(home.getResources().getColor(R.color.color_type_home_header_cx),
                ((ColorDrawable) home.findViewById(R.id.header_layout).getBackground()).getColor());
    }

    @Test
    public void controlsOpenTheirScreensAndTheGatedOnesAskForLoginFirst() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // While logged out, the gated item 2 opens LoginActivity with from=1 instead of its own
        // screen.
        home.findViewById(R.id.home_item_2).performClick();
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("from", 0));

        // Item 6 is not gated, so it opens HospitalWebDetailActivity even while logged out.
        home.findViewById(R.id.home_item_6).performClick();
        assertEquals(HospitalWebDetailActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        AppContext.isLogin = true;
        // Once logged in, the same item opens TreateCardManagerActivity directly, tagged with
        // from=102.
        home.findViewById(R.id.home_item_2).performClick();
        Intent fee = shadowOf(home).getNextStartedActivity();
        assertEquals(com.lanrelor.rubik.user.TreateCardManagerActivity.class.getName(), fee.getComponent().getClassName());
        assertEquals(102, fee.getIntExtra("from", 0));
    }

    @Test
    public void backTwiceWithinThreeSecondsLeavesTheApp() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The same ACTION_DOWN event is reused for both presses.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // The first press is consumed, keeps the activity open and shows the exit_tip toast.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(home.isFinishing());
        assertEquals(home.getString(R.string.exit_tip), ShadowToast.getTextOfLatestToast());

        // Both presses come immediately one after the other, well inside the three seconds, so
        // this one finishes the activity.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void rememberedUserIsLoggedInAtStart() {
        String user = "13800000000";
        // The password is stored after AesUtils.encrypt, keyed by the same user name, and
        // auto_login is set to 1. tearDown clears auto_login again.
        AppConfig.getInstance(RuntimeEnvironment.getApplication()).set("user_name", user)
                .set("pass_word", AesUtils.encrypt(user, "123456")).set("auto_login", "1");

        Robolectric.buildActivity(HomeActivity.class).setup();

        // The login request is answered on another thread, so the test waits for the static flag.
        // A non-empty session then shows the answer was kept.
        Wait.until("the auto-login", () -> AppContext.isLogin);
        assertFalse(AppContext.session.isEmpty());
    }
}
