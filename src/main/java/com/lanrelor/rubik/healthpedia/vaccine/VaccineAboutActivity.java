/*
 * Shows a titled list of vaccine notes. ResUtils.loadDetail combines the note title and content
 * string arrays, and DetailAdapter renders the result in the list_view of the shared top-list
 * layout. Everything is set up once in onCreate, with no click handling or saved state.
 */
package com.lanrelor.rubik.healthpedia.vaccine;

import android.os.Bundle;
import android.widget.ListView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.healthpedia.R;
import com.lanrelor.rubik.healthpedia.ResUtils;
import com.lanrelor.rubik.healthpedia.adapter.DetailAdapter;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

@Instrumented
public class VaccineAboutActivity extends BaseActivity {
    private DetailAdapter adapter;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        listView = (ListView) findViewById(R.id.list_view);

        new HeaderView(this).setTitle(R.string.vaccine_note_title);
        // The title array is passed before the content array. Both come from resources, so the
        // list content changes only with the resource files.
        adapter = new DetailAdapter(this,
                ResUtils.loadDetail(this,R.array.vaccine_note_title, R.array.vaccine_note_content));
        listView.setAdapter(adapter);
        ActivityInfo.endTraceActivity(getClass().getName());
    }
}
