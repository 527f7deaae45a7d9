/*
 * Department list for health education. onCreate requests ZY001020 as ListItemEducateDeptModel
 * items, and onLoadFinish caches them in allDepts and shows them. The top search box then filters
 * that cached list by department name on every edit, without contacting the server. Tapping a
 * department opens EducateListActivity with the department's id and name.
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
import com.lanrelor.rubik.adapter.ListItemEducateDaptListAdapter;
import com.lanrelor.zjskq.R;
import com.pelvofen.utils.ViewUtils;

import java.util.ArrayList;

import zj.health.patient.CustomSearchView;
import zj.health.patient.CustomSearchView.OnSearchListener;
import zj.health.patient.HeaderView;
import zj.health.patient.InstanceStateHelper;
import zj.health.patient.ViewFinder;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.ListItemEducateDeptModel;
import zj.health.patient.ui.RequestPagerBuilder;

@Instrumented
public class EducateDeptListActivity extends BaseLoadingActivity implements AdapterView.OnItemClickListener, OnSearchListener{
    ListView listView;
    TextView emptyView;

    private HeaderView headerView;
    private CustomSearchView searchView;

    /**
     * allDepts is assigned only when a load returns at least one item, so after an empty load
     * onSearch returns at once. filteredDepts is reused from one search to the next.
     */
    private ArrayList allDepts;
    private ArrayList filteredDepts;

    @Override
    public final void onLoadFinish(Object content) {
        ArrayList datas = (ArrayList) content;

        // The empty view is attached before the size check, so an empty result still falls back to
        // it through the ListView.
        listView.setEmptyView(emptyView);
        if (datas.size() > 0) {
            allDepts = datas;
            listView.setAdapter(new ListItemEducateDaptListAdapter(this, datas));
            listView.setOnItemClickListener(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_search_listview);
        ViewFinder.inject(this);

        new RequestPagerBuilder(this, this).setUrl("ZY001020")
                .setRefreshMode().setListParse("list", ListItemEducateDeptModel.class).requestPage();

        headerView = new HeaderView(this);
        headerView.setTitle(R.string.home_item_4_text);
        // 搜索框初始化
        searchView = new CustomSearchView(this);
        // With search-on-change enabled, every edit reaches onSearch, so clearing the box brings
        // back the full list.
        searchView.setSearchButtonVisible(true).setHint(R.string.register_search_depart).enableSearchOnTextChange();
        searchView.setSearchListener(this);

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
        // The item is read from the list's current adapter, so after a search the position indexes
        // the filtered list, not allDepts.
        ListItemEducateDeptModel model = (ListItemEducateDeptModel) parent.getItemAtPosition(position);
        startActivity(new Intent(EducateDeptListActivity.this, EducateListActivity.class).putExtra("id", model.dept_id)
                .putExtra("dept_name", model.dept_name));
    }

    @Override
    public final void onSearch(String query) {
        if (allDepts == null || allDepts.isEmpty()) {
            return;
        }

        if (filteredDepts == null) {
            filteredDepts = new ArrayList();
        } else {
            filteredDepts.clear();
        }

        // Blank or whitespace-only queries show every department. The match uses the untrimmed
        // query, so " Eye" does not match "Eye Clinic" while "Eye" does.
        if (query != null && !TextUtils.isEmpty(query.trim())) {
            for (ListItemEducateDeptModel model : (ArrayList<ListItemEducateDeptModel>) allDepts) {
                if (model.dept_name.contains(query)) {
                    filteredDepts.add(model);
                }
            }
        } else {
            filteredDepts.addAll(allDepts);
        }

        // A new adapter is set on each search; the item click listener set in onLoadFinish stays
        // on the ListView.
        listView.setAdapter(new ListItemEducateDaptListAdapter(this, filteredDepts));
        if (filteredDepts.isEmpty()) {
            ViewUtils.setGone(emptyView, false);
        } else {
            ViewUtils.setGone(emptyView, true);
        }
    }
}
