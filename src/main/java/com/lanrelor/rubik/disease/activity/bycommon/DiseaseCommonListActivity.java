/*
 * Lists a fixed set of common diseases and opens DiseaseDetailActivity for the tapped one.
 * onCreate parses the list once from an embedded JSON array into ListItemDiseaseModel objects. It
 * wraps them in a DiseaseListAdapter and binds that to the list_view ListView, with the activity
 * itself as click listener. On a click the model is read back from the list by position, and its
 * id and name are passed on as the class_id and class_name extras.
 */
package com.lanrelor.rubik.disease.activity.bycommon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.bonree.agent.android.instrumentation.JSONArrayInstrumentation;
import com.lanrelor.rubik.disease.R;
import com.lanrelor.rubik.disease.activity.detail.DiseaseDetailActivity;
import com.lanrelor.rubik.disease.adapter.DiseaseListAdapter;
import com.lanrelor.rubik.disease.model.ListItemDiseaseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.ParseUtil;

@Instrumented
public class DiseaseCommonListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Looked up by id right after ButterKnife.inject, and it must be set before the adapter and
     * the click listener are attached to it.
     */
    ListView listView;

    private DiseaseListAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        ButterKnife.inject(this);
        // The lookup needs the layout from setContentView above, or findById has nothing to
        // search.
        listView = ButterKnife.findById(this, R.id.list_view);
        new HeaderView(this).setTitle(R.string.disease_common_title);

        adapter = new DiseaseListAdapter(this, loadDiseaseList());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    // Built-in list of common diseases with their ids
    private static ArrayList loadDiseaseList() {
        // Raw ArrayList filled in place by ParseUtil.parseList. On a JSONException the stack trace
        // is printed and whatever was added so far is returned, so a bad array gives a short or
        // empty list instead of a crash.
        ArrayList models = new ArrayList();

        try {
            // Thirty objects, each with a name and an id written as a JSON string, for example
            // "641".
            JSONArray array = JSONArrayInstrumentation.init("[{\"name\":\"感冒\",\"id\":\"641\"},{\"name\":\"慢性支气管炎\",\"id\":\"350\"},{\"name\":\"冠状动脉性心脏病\",\"id\":\"855\"},{\"name\":\"慢性胃炎\",\"id\":\"104\"},{\"name\":\"消化性溃疡\",\"id\":\"114\"},{\"name\":\"尿路感染\",\"id\":\"663\"},{\"name\":\"糖尿病\",\"id\":\"213\"},{\"name\":\"甲亢\",\"id\":\"299\"},{\"name\":\"贫血\",\"id\":\"854\"},{\"name\":\"风湿性关节炎\",\"id\":\"156\"},{\"name\":\"病毒性肝炎\",\"id\":\"52\"},{\"name\":\"高血压\",\"id\":\"124\"},{\"name\":\"单纯性甲状腺肿\",\"id\":\"301\"},{\"name\":\"痔疮\",\"id\":\"839\"},{\"name\":\"中风\",\"id\":\"588\"},{\"name\":\"胆结石\",\"id\":\"199\"},{\"name\":\"急性阑尾炎\",\"id\":\"92\"},{\"name\":\"肾结石\",\"id\":\"457\"},{\"name\":\"前列腺增生\",\"id\":\"464\"},{\"name\":\"颈椎病\",\"id\":\"415\"},{\"name\":\"腰椎间盘突出症\",\"id\":\"265\"},{\"name\":\"乳腺增生\",\"id\":\"416\"},{\"name\":\"乳腺纤维瘤\",\"id\":\"403\"},{\"name\":\"子宫肌瘤\",\"id\":\"426\"},{\"name\":\"盆腔炎\",\"id\":\"393\"},{\"name\":\"小儿肺炎\",\"id\":\"510\"},{\"name\":\"小儿腹泻\",\"id\":\"856\"},{\"name\":\"皮肤过敏\",\"id\":\"698\"},{\"name\":\"白内障\",\"id\":\"433\"},{\"name\":\"青光眼\",\"id\":\"477\"}]");
            ParseUtil.parseList(models, array, ListItemDiseaseModel.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return models;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click is reported to CrashTrail before the item is handled.
        CrashTrail.getInstance().onItemClickEnter(view, position, this);
        // getItemAtPosition goes through the adapter, so the position maps straight to the parsed
        // model. This class adds no header views, so no offset is needed.
        ListItemDiseaseModel item = (ListItemDiseaseModel) listView.getItemAtPosition(position);

        Intent intent = new Intent(this, DiseaseDetailActivity.class);
        intent.putExtra("class_id", item.id);
        intent.putExtra("class_name", item.name);
        startActivity(intent);
    }
}
