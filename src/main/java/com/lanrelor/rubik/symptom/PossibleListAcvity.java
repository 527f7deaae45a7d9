/*
 * Shows the symptoms picked so far, lets the user delete them or go pick more, and submits them to
 * look up possible diseases. On a fresh start the list is built from AppContext's shared symptom
 * list, and the symptom passed in the "item" extra replaces any entry with the same id. After
 * recreation the list comes back from the saved bundle instead. Delete events arrive on the bus
 * only while the activity is resumed, and each one removes the symptom from both the local list
 * and the shared list. Both exit paths clear the shared list first, and openEyeSymptomList then
 * refills it with the current local list.
 */
package com.lanrelor.rubik.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.bonree.agent.android.instrumentation.JSONArrayInstrumentation;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.symptom.adapter.ListItemSymptomAdapter;
import com.pelvofen.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * 症状初筛-列出所选症状，可增加/删减，确定后查询可能的疾病列表
 * 
 */
@Instrumented
public class PossibleListAcvity extends BaseActivity {
    /**
     * Package-private so the state helper in this package can save and restore it. It is a raw
     * list whose entries are ListItemPossibleSymptomModel.
     */
    ArrayList possibleSymptoms;
    ListView listView;
    Button submitButton;
    TextView emptyView;
    private HeaderView header;
    private ListItemSymptomAdapter adapter;
    private AppContext appContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.bonree.agent.android.harvest.ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        ViewUtils.setGone(findViewById(R.id.list_bottom_view), false);
        ViewUtils.setGone(findViewById(R.id.list_empty_view), false);
        listView = ButterKnife.findById(this, R.id.list_view);
        submitButton = ButterKnife.findById(this, R.id.submit);
        emptyView = ButterKnife.findById(this, R.id.emptyview);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, PossibleListAcvity.class);
                openDiseaseList();
            }
        });
        // Wires the header's right-side button to openEyeSymptomList. The header gives this button
        // an add icon a few lines below.
        findViewById(R.id.header_right_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, PossibleListAcvity.class);
                openEyeSymptomList();
            }
        });
        appContext = AppContext.appContext();
        header = new HeaderView(this).setRightBackgroud(R.drawable.ico_add);
        header.setTitle(R.string.symptom_possible_title);
        // A changed gender or age empties the shared symptom list and resets the flag, so the list
        // built below starts without the older picks.
        if (SharedPresUtils.getIfGenderAgeChanged(this)) {
            appContext.cleanSymptom();
            SharedPresUtils.saveGenderAgeChanged(this, false);
        }
        if (savedInstanceState == null) {
            if (possibleSymptoms == null) {
                possibleSymptoms = new ArrayList<ListItemPossibleSymptomModel>();
            }
            // Starts from the shared list that AppContext carries between screens.
            possibleSymptoms.addAll(appContext.getSymptomList());
            ListItemPossibleSymptomModel model = null;
            try {
                Intent intent = getIntent();
                model = intent.getParcelableExtra("item");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Removes every entry whose id matches the incoming model, then appends the model, so
            // a symptom answered again replaces its old entry. For example, [A(id 3), B(id 5)]
            // with incoming id 5 becomes [A(3), new 5]. iterator.remove is used because removing
            // through the list while iterating would throw ConcurrentModificationException.
            Iterator<ListItemPossibleSymptomModel> iterator = possibleSymptoms.iterator();
            while (iterator.hasNext()) {
                ListItemPossibleSymptomModel temp = iterator.next();
                if (temp.id == model.id) {
                    iterator.remove();
                }
            }
            possibleSymptoms.add(model);
        } else {
            // Icepick's Bundles finds the companion $$Icicle helper and restores possibleSymptoms
            // through it.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        submitButton.setText(R.string.symptom_possible_watch);
        emptyView.setText(R.string.symptom_possible_empty_tip);
        adapter = new ListItemSymptomAdapter(this, possibleSymptoms);
        // The empty view shows the tip whenever the adapter has no rows. updateSubmitButton must
        // run after the adapter is attached, because it reads adapter.isEmpty().
        listView.setEmptyView(emptyView);
        listView.setAdapter(adapter);
        updateSubmitButton();
        com.bonree.agent.android.harvest.ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    /**
     * Submit is enabled only when at least one symptom is listed. This runs after creation and
     * after every delete.
     */
    private void updateSubmitButton() {
        if (adapter.isEmpty()) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
        }
    }

   

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    /**
     * Replaces the shared list with the current local list, so the local list is not added a
     * second time, then opens the symptom picker for fixed class id 8 with the eye title.
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance of that activity in the task instead
     * of stacking a new one.
     */
    public final void openEyeSymptomList() {
        appContext.cleanSymptom();
        appContext.addSymptom(possibleSymptoms);
        Intent intent = new Intent(this, PossibleSymptomListActivity.class);
        intent.putExtra("class_id", 8L);
        intent.putExtra("class_name", getString(R.string.symptom_possible_eye));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        com.bonree.agent.android.harvest.ActivityInfo.resumeActivity(this.getClass().getName(),this.getClass().getName());
        super.onResume();
        // Registering here and unregistering in onPause limits bus delivery to the resumed state,
        // so delete only runs while this screen is in front.
        BusProvider.getInstance().register(this);
        com.bonree.agent.android.harvest.ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    protected void onPause() {
        com.bonree.agent.android.harvest.ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void delete(ListItemPossibleSymptomModel model) {
        possibleSymptoms.remove(model);
        appContext.getSymptomList().remove(model);
        adapter.notifyDataSetChanged();
        updateSubmitButton();
    }

    /**
     * Flattens the picks into two JSON arrays: symptom ids in list order, and all their option ids
     * concatenated. For example, symptoms {id 3, ids [11, 12]} and {id 5, ids null} give ids [3,
     * 5] and oids [11, 12]. Both arrays are passed as strings.
     */
    public final void openDiseaseList() {
        appContext.cleanSymptom();
        JSONArray ids = new JSONArray();
        JSONArray oids = new JSONArray();
        int size = possibleSymptoms.size();
        for (int i = 0; i < size; i++) {
            ListItemPossibleSymptomModel temp = (ListItemPossibleSymptomModel) possibleSymptoms.get(i);
            ids.put(temp.id);
            if (temp.ids != null && !temp.ids.isEmpty()) {
                int optionSize = temp.ids.size();
                for (int idx = 0; idx < optionSize; idx++) {
                    oids.put(temp.ids.get(idx));
                }
            }
        }
        Intent intent = new Intent(PossibleListAcvity.this, PossibleDiseaseListActivity.class);
        intent.putExtra("symptom_id_list", JSONArrayInstrumentation.toString(ids));
        intent.putExtra("question_option_id_list", JSONArrayInstrumentation.toString(oids));
        startActivity(intent);
    }

}
