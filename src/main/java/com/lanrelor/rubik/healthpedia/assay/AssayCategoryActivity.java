/*
 * Top-level assay category screen. It shows a search box and a list fragment, and it moves the
 * user on in two ways. A submitted query opens AssaySearchActivity with the text under "keyword".
 * An AssayEvent received on the bus opens AssaySecondListActivity, carrying the event's id and
 * name as "class_id" and "class_name".
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.healthpedia.R;
import com.lanrelor.rubik.healthpedia.event.AssayEvent;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 检验一级分类
 */
@Instrumented
public class AssayCategoryActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        new HeaderView(this).setTitle(R.string.assay_categroy_title);
        searchView = new CustomSearchView(this);
        searchView.setEmptyMessage(R.string.assay_search_tip)
                .setSearchListener(this)
                .setHint(R.string.assay_search_tip);
        // The list fragment gets 1 and 0 here. The deeper list screens pass 2 and 3, together with
        // the class id they were opened with.
        AssayListFragment assayListFragment = AssayListFragment.newInstance(1, 0);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container,
                        assayListFragment)
                .commit();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public final void onSearch(String query) {
        Intent it = new Intent(this, AssaySearchActivity.class);
        it.putExtra("keyword", query);
        startActivity(it);
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps Otto's register and
        // unregister calls balanced, and it means only the screen in front reacts to an
        // AssayEvent. The second and third list screens subscribe to the same event type, so
        // without this one click could open several screens at once.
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
        Intent it = new Intent(this, AssaySecondListActivity.class);
        it.putExtra("class_id", event.id);
        it.putExtra("class_name", event.name);
        startActivity(it);
    }
}
