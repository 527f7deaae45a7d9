/*
 * Home screen that binds its buttons through ButterKnife, loads the banner through an "LB001"
 * request answered by HomeActivity$1, and recolors itself for two hospital ids. onCreate also
 * tries an automatic login from stored settings through HomeLoginTask. The pager is paused and
 * resumed with the activity's lifecycle, and the back key needs two presses within 3 seconds to
 * finish. Choosing a hospital returns here through onActivityResult with request code 0, which
 * repeats the recoloring; request code 100 passes a returned card on to SequencesNumListActivity.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.Statistics;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.adapter.HomePagerAdapter;
import com.lanrelor.rubik.registration.SequencesNumListActivity;
import com.lanrelor.rubik.user.model.UserModel;
import com.lanrelor.zjskq.R;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.utils.AesUtils;
import com.pelvofen.valid.ValidUtils;
import com.pelvofen.widget.SquareButton;
import com.pelvofen.widget.loop.viewpager.AutoLoopViewPager;

import butterknife.ButterKnife;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.model.TreateCardModel;
import zj.health.patient.task.HomeLoginTask;
import zj.health.patient.utils.Toaster;

@Instrumented
public class HomeActivity extends Activity {

    /**
     * These view fields are set by HomeActivity$$ViewInjector.inject and cleared by its reset;
     * they are null until inject runs.
     */
    RelativeLayout headerLayout;
    SquareButton registerButton;// 挂号
    SquareButton feeButton;// 缴费
    SquareButton selftestButton;// 自测
    SquareButton examineButton;// 检查
    SquareButton askOnlineButton;// 问吧
    SquareButton navigationButton;// 导航
    SquareButton articleButton;// 排队叫号
    SquareButton healthPediaButton;// 健康百科
    AutoLoopViewPager pager;
    TableRow dotRow;
    TextView noteText;
    TextView hospitalText;

    /**
     * Replaced with a new adapter by HomeActivity$1 on every banner callback, on success and on
     * failure alike.
     */
    HomePagerAdapter pagerAdapter;
    /**
     * Time in milliseconds of the last back press that showed the exit tip. It starts at 0, so the
     * first press always shows the tip.
     */
    private long lastBackPressTime;
    private String satisfyUrl ="http://staging.portal.example:8000/satisfy/list.htm?&loginName=";
    private String newsUrl ="http://www.clinic.example/index.php?file=news&smid=24";
    /**
     * The same instance is shared with HomeActivity$1, which fills it through HomePageConfig and
     * hands it to each new HomePagerAdapter.
     */
    SparseArray pageData = new SparseArray();
    private long loadDelay = 50;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_home);
        // Must come after setContentView: inject searches the layout just set and throws if a
        // required view is absent, and every field used below depends on it.
        ButterKnife.inject(this);
        UpdateUitl.update(this, false);


        // The pager is configured before the request is sent, so the callback finds it ready for
        // setAdapter, clearIndicators and addIndicator.
        pager.setTitleView(noteText);
        pager.initLoop();
        pager.initIndicator();
        // The callback receives this activity and writes pagerAdapter, the pageData contents and
        // the dotRow children back into it.
        AppHttpRequest request = new AppHttpRequest(this, new HomeActivity$1(this));
        request.setApiName("LB001");
        request.add("hospital_id", AppConfig.HOSPITAL_ID);
        request.add("client_type", "0");
        request.request();

        // Only ids 641 and 3379 change the look; any other id keeps the layout's own colors and
        // leaves the base-class themes untouched.
        if (AppConfig.HOSPITAL_ID == 641) {
            headerLayout.setBackgroundColor(getResources().getColor(R.color.color_type_home_header_yal));
            hospitalText.setText(getString(R.string.hospital_yal));
            // The theme is set through static methods on both base activity classes, not on this
            // activity.
            BaseFragmentActivity.setAppTheme(R.style.AppTheme_yal);
            BaseActivity.setAppTheme(R.style.AppTheme_yal);

            registerButton.setBackgroundResource(R.drawable.bg_home_register_yal);
            navigationButton.setBackgroundResource(R.drawable.bg_home_navigation_yal);
            selftestButton.setBackgroundResource(R.drawable.bg_home_symptom_yal);
            askOnlineButton.setBackgroundResource(R.drawable.bg_home_doctor_yal);
            feeButton.setBackgroundResource(R.drawable.bg_home_fee_yal);
            articleButton.setBackgroundResource(R.drawable.bg_home_queuing_yal);
            healthPediaButton.setBackgroundResource(R.drawable.bg_home_healthpedia_yal);
            examineButton.setBackgroundResource(R.drawable.bg_home_examine_yal);
        }else if (AppConfig.HOSPITAL_ID == 3379) {
            headerLayout.setBackgroundColor(getResources().getColor(R.color.color_type_home_header_cx));
            hospitalText.setText(getString(R.string.hospital_cx));
            BaseFragmentActivity.setAppTheme(R.style.AppTheme_cx);
            BaseActivity.setAppTheme(R.style.AppTheme_cx);

            registerButton.setBackgroundResource(R.drawable.bg_home_register_cx);
            navigationButton.setBackgroundResource(R.drawable.bg_home_navigation_cx);
            selftestButton.setBackgroundResource(R.drawable.bg_home_symptom_cx);
            askOnlineButton.setBackgroundResource(R.drawable.bg_home_doctor_cx);
            feeButton.setBackgroundResource(R.drawable.bg_home_fee_cx);
            articleButton.setBackgroundResource(R.drawable.bg_home_queuing_cx);
            healthPediaButton.setBackgroundResource(R.drawable.bg_home_healthpedia_cx);
            examineButton.setBackgroundResource(R.drawable.bg_home_examine_cx);
        }


        // Stored login values are read only after AppConfig.getInstance(this). The saved password is
        // decrypted with AesUtils, passing the user name. Auto-login starts only when auto_login
        // is "1" and both values pass ValidUtils.
        AppConfig.getInstance(this);
        AppConfig.get("re_pass");
        String user = AppConfig.get("user_name");
        String autoLogin = AppConfig.get("auto_login");
        String pld = AesUtils.decrypt(user, AppConfig.get("pass_word"));
        // Writing "1".equals(autoLogin) keeps a missing setting from throwing; a null value simply
        // fails the check.
        if ("1".equals(autoLogin) && ValidUtils.isValidUserName(user) && ValidUtils.isValidPassword(pld)) {
            new HomeLoginTask(this, this).setClass(user, pld).requestIndex();
        }

        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity gets a new intent, an "exit" extra of true closes it; a missing extra
        // counts as false.
        if (intent != null) {
            boolean exit = intent.getBooleanExtra("exit", false);
            if (exit) {
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(),getClass().getName());
        super.onResume();
        // Pairs with pager.pause in onPause, so the pager is resumed only while the activity is in
        // the foreground.
        pager.resume();
        // onResume and onPause pass the same ids "0" and "homePagerStart" to Statistics, so the
        // two calls must change together.
        Statistics.onPageStart("0", "homePagerStart");
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        pager.pause();
        Statistics.onPageEnd("0", "homePagerStart");
    }

    @Override
    public void finish() {
        // The trace is closed after super.finish(), so it also runs when finish is called from
        // onNewIntent or from the back key.
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }

    /**
     * Told by HomeLoginTask after an auto-login; the user is already stored and the login flag set.
     */
    public void onLoadLoginFinish(UserModel user) {
    }

    /**
     * Called by HomeActivity$$ViewInjector$3 for the self-test button; v is not used.
     */
    public void selftest(View v) {
        this.startActivity(new Intent(this, SymptomActivity.class));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: presses at 10,000 ms and 11,500 ms are 1,500 ms apart, under 3,000, so the
            // second press finishes the activity. A press 3,000 ms or more after the last tip only
            // shows the tip again and restarts the window.
            if (System.currentTimeMillis() - this.lastBackPressTime >= 3000L) {
                this.lastBackPressTime = System.currentTimeMillis();
                Toaster.show(this, R.string.exit_tip);
                return true;
            }
            this.finish();
        }
        // Other keys, and the back key after finish, return false, so the event is not reported as
        // consumed.
        return false;
    }

    @Override
    protected void onActivityResult(int requestcode, int resultcode, Intent intent) {
        super.onActivityResult(requestcode, resultcode, intent);
        // Code 0 comes from the hospital chooser, and resultcode -1 is Activity.RESULT_OK. The
        // branches read AppConfig.HOSPITAL_ID again at this point.
        if (requestcode == 0) {
            if (resultcode == -1) {
                // These branches repeat the ones in onCreate, so any change to the hospital
                // styling must be made in both places.
                if (AppConfig.HOSPITAL_ID == 641) {
                    headerLayout.setBackgroundColor(getResources().getColor(R.color.color_type_home_header_yal));
                    hospitalText.setText(getString(R.string.hospital_yal));
                    BaseFragmentActivity.setAppTheme(R.style.AppTheme_yal);
                    BaseActivity.setAppTheme(R.style.AppTheme_yal);

                    registerButton.setBackgroundResource(R.drawable.bg_home_register_yal);
                    navigationButton.setBackgroundResource(R.drawable.bg_home_navigation_yal);
                    selftestButton.setBackgroundResource(R.drawable.bg_home_symptom_yal);
                    askOnlineButton.setBackgroundResource(R.drawable.bg_home_doctor_yal);
                    feeButton.setBackgroundResource(R.drawable.bg_home_fee_yal);
                    articleButton.setBackgroundResource(R.drawable.bg_home_queuing_yal);
                    healthPediaButton.setBackgroundResource(R.drawable.bg_home_healthpedia_yal);
                    examineButton.setBackgroundResource(R.drawable.bg_home_examine_yal);
                }else if (AppConfig.HOSPITAL_ID == 3379) {
                    headerLayout.setBackgroundColor(getResources().getColor(R.color.color_type_home_header_cx));
                    hospitalText.setText(getString(R.string.hospital_cx));
                    BaseFragmentActivity.setAppTheme(R.style.AppTheme_cx);
                    BaseActivity.setAppTheme(R.style.AppTheme_cx);

                    registerButton.setBackgroundResource(R.drawable.bg_home_register_cx);
                    navigationButton.setBackgroundResource(R.drawable.bg_home_navigation_cx);
                    selftestButton.setBackgroundResource(R.drawable.bg_home_symptom_cx);
                    askOnlineButton.setBackgroundResource(R.drawable.bg_home_doctor_cx);
                    feeButton.setBackgroundResource(R.drawable.bg_home_fee_cx);
                    articleButton.setBackgroundResource(R.drawable.bg_home_queuing_cx);
                    healthPediaButton.setBackgroundResource(R.drawable.bg_home_healthpedia_cx);
                    examineButton.setBackgroundResource(R.drawable.bg_home_examine_cx);
                }
            }
        } else if (requestcode == 100 && resultcode == -1) {

            TreateCardModel treateCardModel = null;
            try {
                treateCardModel = intent.getParcelableExtra("data");
            } catch (Exception e) {
                e.printStackTrace();
            }

            Intent intentNum = new Intent(this, SequencesNumListActivity.class);
            intentNum.putExtra("tread_card", treateCardModel.treat_card);
            intentNum.putExtra("name", treateCardModel.name);
            startActivity(intentNum);
        }
    }

    @Override
    public void onStart() {
        // onStart traces with getSimpleName, while the other trace calls pass getName.
        ActivityInfo.onStartTrace(getClass().getSimpleName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
