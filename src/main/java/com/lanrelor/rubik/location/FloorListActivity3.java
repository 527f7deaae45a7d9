/*
 * Lists buildings loaded by ListFloorTask3 and opens FloorListActivity for the building the user
 * taps. onCreate binds the list, registers this activity as its item-click listener and starts the
 * request. onLoadFinish passes the result to showFloors, which installs a ListFloorAdapter1, and
 * onItemClick reads the tapped Building back from that adapter.
 */
package com.lanrelor.rubik.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.location.adapter.ListFloorAdapter1;
import com.lanrelor.rubik.location.model.Building;
import com.lanrelor.rubik.location.task.ListFloorTask3;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

@Instrumented
public class FloorListActivity3 extends BaseLoadingActivity implements
        AdapterView.OnItemClickListener {

    ListView listView;

    private ListFloorAdapter1 adapter;

    private ListFloorTask3 task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.bonree.agent.android.harvest.ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sticky_listview);

        ButterKnife.inject(this);

        listView = ButterKnife.findById(this, R.id.list_view);

        listView.setOnItemClickListener(this);

        HeaderView view = new HeaderView(this);
        view.setTitle("");

        task = new ListFloorTask3(this, this);
        task.requestIndex();
        com.bonree.agent.android.harvest.ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    public final void onLoadFinish(Object o) {
        // The cast relies on ListFloorTask3 delivering an ArrayList of Building, because
        // onItemClick casts each adapter item to Building.
        showFloors((ArrayList<Building>) o);
    }

    public final void showFloors(ArrayList<Building> floors) {
        adapter = new ListFloorAdapter1(this, floors);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        com.bonree.agent.android.harvest.ActivityInfo.resumeActivity(this.getClass().getName(), this.getClass().getName());
        super.onResume();
        com.bonree.agent.android.harvest.ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
 // Records the click in the crash trail before it is handled.
 CrashTrail.getInstance().onItemClickEnter(view, position, this);
Intent intent = new Intent(FloorListActivity3.this,
                FloorListActivity.class);
        // Passes the tapped building's id and name under the same keys FloorListActivity reads on
        // first creation. Type 0 makes that screen use the plain list layout with the building
        // name as its title.
        intent.putExtra("", ((Building) adapter.getItem(position)).id);
        intent.putExtra("keywrod", ((Building) adapter.getItem(position)).name);
        intent.putExtra("type", 0);

        startActivity(intent);

    }
}
