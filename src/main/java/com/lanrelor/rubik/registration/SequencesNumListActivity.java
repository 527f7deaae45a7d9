/*
 * Shows the queue-number list directly in a ListView and reloads it when asked. onCreate reads the
 * intent extras, sends a SequenceNumListTask, and turns the header's small right button into a
 * refresh control that sends another task. Each task result arrives in onLoadFinish, which passes
 * it to showSequenceList to build a new adapter.
 */
package com.lanrelor.rubik.registration;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.registration.adapter.ListItemSequenceNumAdapter;
import com.lanrelor.rubik.registration.task.SequenceNumListTask;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

@Instrumented
public class SequencesNumListActivity extends BaseLoadingActivity {
    String typeId;
    String treadCard;
    String name;
    /**
     * Holds this activity so the anonymous click listener can hand it to each new task.
     */
    Context context;
    ListItemSequenceNumAdapter adapter;
    private ListView listView;
    private ImageButton refreshButton;

    @Override
    public final void onLoadFinish(Object result) {
        showSequenceList((ArrayList) result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_sequence);
        context = this;
        new HeaderView(this).setTitle("排队叫号").setHome();
        typeId = getIntent().getStringExtra("type_id");
        treadCard = getIntent().getStringExtra("tread_card");
        name = getIntent().getStringExtra("name");
        // listView is only looked up a few lines below, so showSequenceList depends on this result
        // arriving after onCreate has assigned it.
        new SequenceNumListTask(this, this).requestIndex();
        listView = (ListView) findViewById(R.id.list_container);
        // The header's small right button is reused here: it is made visible and given the refresh
        // icon.
        refreshButton = (ImageButton) findViewById(R.id.header_right_small);
        refreshButton.setVisibility(View.VISIBLE);
        refreshButton.setImageResource(R.drawable.refresh);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, SequencesNumListActivity.class);
                // Each tap starts a new request; every response arrives through onLoadFinish and swaps
                // in a fresh adapter.
                new SequenceNumListTask(SequencesNumListActivity.this, context).requestIndex();
            }
        });
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    public final void showSequenceList(ArrayList list) {
        // A new adapter is built for every load instead of updating the old one, so the list shows
        // exactly the latest result.
        adapter = new ListItemSequenceNumAdapter(context, list);
        listView.setAdapter(adapter);
    }
}
