/*
 * Symptom self-check screen that swaps one container between a body-photo fragment and a body-part
 * fragment when the header's right button is tapped. The type field records which fragment
 * toggleFragment will show next, and it is carried across recreation through Bundles. While
 * resumed, the activity listens on the shared bus for BodyEvent and opens
 * PossibleSymptomListActivity for the chosen item.
 */
package com.lanrelor.rubik.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.symptom.event.BodyEvent;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 症状自查首页
 */
@Instrumented
public class SymptomCheckActivity extends BaseFragmentActivity {

    /**
     * 按身体部位自查,从身体部位查症状
     * 按照症状表查,图形查症状
     */
    int type;

    private HeaderView header;

    /**
     * Each fragment is created the first time it is needed and reused on later toggles of this
     * activity instance.
     */
    private BodyPhotoFragment photoFragment;

    private BodyFragment bodyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);

        if (savedInstanceState == null) {
            // Unless the intent action is "add", cleanSymptom is called on AppContext before the
            // screen starts.
            if (!"add".equals(getIntent().getAction())) {
                AppContext.appContext().cleanSymptom();
            }
            // A missing extra gives 0, so the photo fragment shows first.
            type = getIntent().getIntExtra("type", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
            // The saved type already points past the visible fragment, so it is flipped back. With
            // the photo showing, 1 is saved; this makes it 0, and toggleFragment shows the photo
            // again.
            type = (type == 0) ? 1 : 0;
        }

        // header must exist before toggleFragment runs, because toggleFragment sets its right
        // icon.
        header = new HeaderView(this).setTitle(R.string.symptom_title).goneRight(false);

        toggleFragment();

        ButterKnife.findById(this, R.id.header_right_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, SymptomCheckActivity.class);
                toggleFragment();
            }
        });
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    // Shows the fragment that type points to, then sets type to the other one.
    final void toggleFragment() {
        if (type == 0) {
            if (photoFragment == null) {
                photoFragment = BodyPhotoFragment.newInstance();
            }
            replaceFragment(photoFragment);
            type = 1;
            header.setRightBackgroud(R.drawable.ico_right_more);
        } else {

            if (bodyFragment == null) {
                bodyFragment = BodyFragment.newInstance();
            }
            replaceFragment(bodyFragment);
            type = 0;
            header.setRightBackgroud(R.drawable.ico_symptom_photo);

        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Bundles.saveInstanceState(this, outState);
    }


    /**
     * commit schedules the swap in list_container rather than running it at once.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.list_container, fragment);
        ft.commit();
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName(),this.getClass().getName());
        super.onResume();
        // Registering here and unregistering in onPause means BodyEvent posts reach onItemOnClick
        // only while this screen is in the foreground.
        BusProvider.getInstance().register(this);
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }


    /**
     * Passes the event's id and name as the class_id and class_name extras.
     */
    @Subscribe
    public void onItemOnClick(BodyEvent item) {
        Intent intent = new Intent(SymptomCheckActivity.this, PossibleSymptomListActivity.class);
        intent.putExtra("class_id", item.id);
        intent.putExtra("class_name", item.name);
        startActivity(intent);
    }
}
