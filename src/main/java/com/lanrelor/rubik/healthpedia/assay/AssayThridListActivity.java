/*
 * Third level of the assay category list, following the same pattern as the second. It takes the
 * class id and name from the intent or the saved bundle, shows a level-3 AssayListFragment for
 * that id, and uses the name as the header title. An AssayEvent received while the screen is
 * resumed opens AssayDetailActivity, carrying the event's id and name as "class_id" and
 * "class_name".
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.healthpedia.R;
import com.lanrelor.rubik.healthpedia.event.AssayEvent;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/*
 * 检验科目下级科目列表
 */
@Instrumented
public class AssayThridListActivity extends BaseFragmentActivity {

    /**
     * Package-private so AssayThridListActivity$$Icicle can save and restore it. It is 0 if the
     * launching intent lacked "class_id".
     */
    long classId;
    String className;
    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_list_fragment);

        if (savedInstanceState == null) {
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else {
            // 恢复保存的状态
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        headerView = new HeaderView(this);
        // Set after the restore step, so a recreated screen keeps its title.
        headerView.setTitle(className);
        AssayListFragment assayListFragment=AssayListFragment.newInstance(3, classId);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container,assayListFragment);
        ft.commit();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存当前状态
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        // Registration lasts only from onResume to onPause. This screen therefore handles
        // AssayEvent only while in front, and the list screens beneath it, which subscribe to the
        // same type, stay quiet.
        BusProvider.getInstance().register(this);
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(AssayEvent event) {
        // The detail screen reads these two extras as its class id and its title.
        Intent it = new Intent(this, AssayDetailActivity.class);
        it.putExtra("class_id", event.id);
        it.putExtra("class_name", event.name);
        startActivity(it);
    }

}
