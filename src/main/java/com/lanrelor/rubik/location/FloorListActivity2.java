/*
 * Loads the floors for the floor id in the launching intent and shows them in a sticky-header list
 * with the letter index hidden. onCreate binds the views and starts ListFloorTask2 with this
 * activity as its listener. The result comes back through onLoadFinish, and showFloors wraps it in
 * a ListFloorAdapter and attaches that adapter to the list.
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;

import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.location.adapter.ListFloorAdapter;
import com.lanrelor.rubik.location.task.ListFloorTask2;
import com.pelvofen.utils.ViewUtils;
import com.pelvofen.widget.LetterListView;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

@Instrumented
public class FloorListActivity2 extends BaseLoadingActivity {

    long floorId;

    StickyListHeadersListView listView;

    LetterListView letterListView;

    private ListFloorAdapter adapter;

    private ListFloorTask2 task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.bonree.agent.android.harvest.ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sticky_listview_1);

        ButterKnife.inject(this);

        // The id falls back to 0 when the extra is absent. It is read from the intent on every
        // creation and is not restored from saved state.
        floorId = getIntent().getLongExtra("", 0);

        listView = ButterKnife
                .findById(this, R.id.list_view);

        letterListView = ButterKnife.findById(this,
                R.id.letterlistview);

        // The layout includes a letter index, but it is hidden here and only the sticky list is
        // shown.
        ViewUtils.setGone(letterListView, true);

        HeaderView view = new HeaderView(this);
        view.setTitle("");

        // setClass returns the task, so the configured task is stored and its first page is
        // requested straight away.
        task = new ListFloorTask2(this, this).setClass(floorId);
        task.requestIndex();
        com.bonree.agent.android.harvest.ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    public final void onLoadFinish(Object o) {
        // An unchecked cast that relies on ListFloorTask2 delivering an ArrayList.
        showFloors((ArrayList) o);
    }

    /**
     * Each call builds a new adapter, which replaces any list shown before.
     */
    public final void showFloors(ArrayList floors) {
        adapter = new ListFloorAdapter(this, floors);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        com.bonree.agent.android.harvest.ActivityInfo.resumeActivity(this.getClass().getName(), this.getClass().getName());
        super.onResume();
        com.bonree.agent.android.harvest.ActivityInfo.endResumeTrace(this.getClass().getName());
    }
}
