/*
 * Lets the user drill through medicine categories as a stack of fragment lists. Bus events
 * received while the activity is resumed drive navigation: a MedicineEvent with flag 1 pushes a
 * nested list and saves the current header title, any other flag opens the detail screen, and a
 * MedicineDetachEvent restores the last saved title. The header back control pops one level or
 * finishes, using titleStack to tell whether any level is open.
 */
package com.lanrelor.rubik.medicine.activity.byclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.medicine.R;
import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.medicine.activity.detail.MedicineDetailActivity;
import com.lanrelor.rubik.medicine.event.MedicineDetachEvent;
import com.lanrelor.rubik.medicine.event.MedicineEvent;

import java.util.ArrayList;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class MedicineClassListActivity extends BaseFragmentActivity {

    private HeaderView headerView;
    /**
     * Titles of the levels above the current one, one per back-stack entry, and empty at the root.
     */
    ArrayList titleStack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        headerView = new HeaderView(this);
        headerView.setTitle(R.string.medicine_class_title);
        // The root list is not added to the back stack, so popping never removes it.
        replaceFragment(MedicineClassListFragment.newInstance(), false);
        titleStack = new ArrayList<String>();

        findViewById(R.id.header_left_small).setOnClickListener(new MedicineClassListActivity$1(this));
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        // Registered only between onResume and onPause, so events posted while paused are not
        // delivered here.
        BusProvider.getInstance().register(this);
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    private void replaceFragment(Fragment classListFragment, boolean addToStack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.list_container, classListFragment);
        if (addToStack) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @Subscribe
    public void addFragment(MedicineEvent item) {

        if (item != null) {
            // type 1 is a sub-category: open a nested list, otherwise show the medicine
            if (item.flag == 1) {
                // Added to the back stack so the back control can return to the parent list. For
                // example, at the root a flag-1 event named X leaves titleStack holding the root
                // title and the header showing X.
                replaceFragment(MedicineClassListFragment.newInstance(item.class_id, item.relation_id), true);

                titleStack.add(headerView.getTitle());
                headerView.setTitle(item.name);
            } else {
                Intent medicine = new Intent(this, MedicineDetailActivity.class);
                medicine.putExtra("class_id", item.class_id);
                medicine.putExtra("class_name", item.name);
                startActivity(medicine);
            }
        }
    }

    @Subscribe
    public void detach(MedicineDetachEvent event) {
        if (event != null && titleStack.size() > 0) {
            // Pops the most recent title so the header and the stack stay in step. An empty stack
            // leaves the title unchanged.
            headerView.setTitle((CharSequence) titleStack.remove(titleStack.size() - 1));
        }
    }
}
