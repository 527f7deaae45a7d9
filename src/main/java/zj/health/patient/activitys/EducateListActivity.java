/*
 * Lists health education articles for one department. The department id and name come from the
 * launching intent, onCreate requests ZY001021 with that id, and onLoadFinish caches the
 * EducateModel items in allEducates and shows them. Tapping an article sends the whole model as
 * the "model" extra to EducateDetailsActivity. onSearch filters the cached list by title in the
 * same way the department list does.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.adapter.ListItemEducateListAdapter;
import com.lanrelor.zjskq.R;
import com.pelvofen.utils.ViewUtils;

import icepick.Icicle;

import java.util.ArrayList;

import zj.health.patient.CustomSearchView.OnSearchListener;
import zj.health.patient.HeaderView;
import zj.health.patient.InstanceStateHelper;
import zj.health.patient.ViewFinder;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.EducateModel;
import zj.health.patient.ui.RequestPagerBuilder;

@Instrumented
public class EducateListActivity extends BaseLoadingActivity implements AdapterView.OnItemClickListener, OnSearchListener{
    /**
     * Both fields are annotated for icepick; EducateListActivity$$Icicle stores them in the bundle
     * under prefixed keys.
     */
    @Icicle int deptId;
    @Icicle String deptName;

    ListView listView;
    TextView emptyView;

    private HeaderView headerView;

    /**
     * Set only when a load returns items; until then onSearch does nothing.
     */
    private ArrayList allEducates;
    private ArrayList filteredEducates;

    @Override
    public final void onLoadFinish(Object content) {
        ArrayList datas = (ArrayList) content;

        listView.setEmptyView(emptyView);
        if (datas.size() > 0) {
            allEducates = datas;
            listView.setAdapter(new ListItemEducateListAdapter(this, datas));
            listView.setOnItemClickListener(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        ViewFinder.inject(this);

        // A missing id extra becomes 0, and that 0 is still sent as the request's id parameter.
        deptId = getIntent().getIntExtra("id", 0);
        deptName = getIntent().getStringExtra("dept_name");
        new RequestPagerBuilder(this, this).setUrl("ZY001021")
                .setRefreshMode().addParam("id", Integer.valueOf(deptId)).setListParse("list", EducateModel.class)
                .requestPage();

        headerView = new HeaderView(this);
        headerView.setTitle(deptName);

        listView = ViewFinder.findById(this, R.id.list_view);
        emptyView = ViewFinder.findById(this, R.id.emptyview);
	ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Override protected void onResume() {
	ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
    	super.onResume();
	ActivityInfo.endResumeTrace(getClass().getName());
    }

	@Override protected void onPause() {
		ActivityInfo.pauseActivity(getClass().getName());
		super.onPause();
	}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	CrashTrail.getInstance().onItemClickEnter(view, position, this);
        EducateModel educateModel = (EducateModel) parent.getItemAtPosition(position);
        // EducateDetailsActivity reads this same "model" key with getParcelableExtra.
        startActivity(new Intent(EducateListActivity.this, EducateDetailsActivity.class).putExtra("model", educateModel));
    }

    @Override
    public final void onSearch(String query) {
        if (allEducates == null || allEducates.isEmpty()) {
            return;
        }

        if (filteredEducates == null) {
            filteredEducates = new ArrayList();
        } else {
            filteredEducates.clear();
        }

        // Whitespace-only queries keep every article; with titles "Diet" and "Sleep", the query
        // "Die" leaves only "Diet".
        if (query != null && !TextUtils.isEmpty(query.trim())) {
            for (EducateModel model : (ArrayList<EducateModel>) allEducates) {
                // The match is against the title, and it is case-sensitive.
                if (model.health_name.contains(query)) {
                    filteredEducates.add(model);
                }
            }
        } else {
            filteredEducates.addAll(allEducates);
        }

        listView.setAdapter(new ListItemEducateListAdapter(this, filteredEducates));
        if (filteredEducates.isEmpty()) {
            ViewUtils.setGone(emptyView, false);
        } else {
            ViewUtils.setGone(emptyView, true);
        }
    }
}
