/*
 * Shows the queue-number list screen. It reads the card, name and type values from the launching
 * intent, sets the header, and puts a SequenceListFragment built from those values into the list
 * container.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class SequenceNumListActivity extends BaseFragmentActivity {
    String typeId;
    String treadCard;
    String name;
    private SequenceListFragment sequenceListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        new HeaderView(this).setTitle("排队叫号").setHome();
        typeId = getIntent().getStringExtra("type_id");
        treadCard = getIntent().getStringExtra("tread_card");
        name = getIntent().getStringExtra("name");

        // newInstance takes the card first, then the name, then the type, which is a different
        // order from the extras read above, so swapping arguments passes the wrong values.
        sequenceListFragment = SequenceListFragment.newInstance(treadCard, name, typeId);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out any fragment the container already holds, so a recreated activity ends
        // up with one freshly built list instead of a stacked duplicate.
        transaction.replace(R.id.list_container, sequenceListFragment);
        transaction.commit();
        ActivityInfo.endTraceActivity(getClass().getName());
    }
}
