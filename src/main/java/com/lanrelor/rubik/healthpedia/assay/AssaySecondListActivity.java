/*
 * Second level of the assay category list. It is opened with a class id and name, shows the name
 * in the header, and lists that class in a level-2 AssayListFragment. On an AssayEvent it opens
 * AssayThridListActivity with the event's id and name. The id and name come from the intent on
 * first creation and from the saved bundle after recreation, and onSaveInstanceState writes them
 * back.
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
 * 检验项目下级科目列表
 */
@Instrumented
public class AssaySecondListActivity extends BaseFragmentActivity{

    /**
     * Package-private so AssaySecondListActivity$$Icicle can read and write it. It is 0 when the
     * intent had no "class_id".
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
        headerView.setTitle(className);

        // Built after the restore step, so a recreated screen lists the same class. It replaces
        // whatever fragment the fragment manager restored into list_container.
        AssayListFragment fragment=AssayListFragment.newInstance(2, classId);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container,fragment);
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
        // Paired with unregister in onPause. AssayCategoryActivity and AssayThridListActivity
        // handle the same event type, so with this pairing only the screen in front reacts to a
        // click.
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
    public void onItemOnClick(AssayEvent event){
        Intent it=new Intent(this,AssayThridListActivity.class);
        it.putExtra("class_id",event.id);
        it.putExtra("class_name",event.name);
        startActivity(it);
    }
}
