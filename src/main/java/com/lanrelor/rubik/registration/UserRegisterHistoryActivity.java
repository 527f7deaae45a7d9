/*
 * Hosts the booking-history list for one card. onCreate reads type, cardNo and backToHome from the
 * intent, sets the header title, and puts a UserBookHistoryFragment built from type and cardNo
 * into the list container. backToHome decides two things: whether the header gets its home action,
 * and whether back goes to the app's home screen instead of the previous one.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.AppContext;
import com.pelvofen.utils.ActivityUtils;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class UserRegisterHistoryActivity extends BaseFragmentActivity {
    HeaderView header;
    int type;
    boolean backToHome;
    String cardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);

        type = getIntent().getIntExtra("type", 0);
        // Defaults to false, so back behaves normally unless the caller asks otherwise.
        backToHome = getIntent().getBooleanExtra("backToHome", false);
        cardNo = getIntent().getStringExtra("cardNo");

        header = new HeaderView(this);
        header.setTitle("预约挂号记录");
        if (backToHome) {
            header.setHome();
        }

        UserBookHistoryFragment fragment = UserBookHistoryFragment.newInstance(type, cardNo);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, fragment);
        ft.commit();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate never restores from savedInstanceState; type, cardNo and backToHome are read
        // from the intent again each time.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with backToHome set opens the home activity, finishes this one, and returns true to
        // consume the event. Any other key, or back without the flag, goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && backToHome) {
            ActivityUtils.startActivity(UserRegisterHistoryActivity.this, AppContext.appContext().getHomeActivityClass());
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
