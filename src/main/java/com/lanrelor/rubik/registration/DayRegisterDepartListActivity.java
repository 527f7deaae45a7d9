/*
 * Lists the departments loaded from API "GH001001" and lets a search box filter them by name.
 * Tapping one opens the doctor list for it. The request is started in onCreate through
 * RequestPagerBuilder, and onLoadFinish keeps the full list in allDepartments and shows it. Each
 * search rebuilds filteredDepartments from allDepartments and replaces the adapter, so item clicks
 * always read from the list that is shown.
 */
package com.lanrelor.rubik.registration;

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
import com.lanrelor.rubik.registration.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartModel;
import com.pelvofen.utils.ViewUtils;

import java.util.ArrayList;

import com.github.frankiesardo.icepick.bundle.Bundles;
import butterknife.ButterKnife;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.RequestPagerBuilder;

@Instrumented
public class DayRegisterDepartListActivity extends BaseLoadingActivity implements AdapterView.OnItemClickListener,
        CustomSearchView.OnSearchListener {

    ListView listView;

    TextView emptyView;

    /**
     * 记录所有科室
     */
    private ArrayList<ListItemRegisterDepartModel> allDepartments;

    /**
     * 记录过滤后的科室
     */
    private ArrayList<ListItemRegisterDepartModel> filteredDepartments;

    private CustomSearchView searchView;

    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_search_listview);
        ButterKnife.inject(this);

        // Started before listView and emptyView are looked up. onLoadFinish uses both, so they
        // must be assigned by the time it runs.
        new RequestPagerBuilder(this, this).setUrl("GH001001")
                .setRefreshMode()
                .setListParse("list", ListItemRegisterDepartModel.class)
                .requestPage();

        header = new HeaderView(this);
        header.setTitle(R.string.depart_list_title);
        searchView = new CustomSearchView(this);
        searchView.setSearchButtonVisible(true).setHint(R.string.register_search_depart)
                .enableSearchOnTextChange();
        searchView.setSearchListener(this);
        listView = ButterKnife.findById(this, R.id.list_view);
        emptyView = ButterKnife.findById(this, R.id.emptyview);
        ActivityInfo
                .endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        // The resume and pause hooks wrap the super calls with trace calls keyed by the class
        // name.
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo
                .pauseActivity(getClass().getName());
        super.onPause();
    }

    @Override
    public final void onLoadFinish(Object data) {
        ArrayList<ListItemRegisterDepartModel> datas = (ArrayList<ListItemRegisterDepartModel>) data;
        // The empty view is attached before the size check, so an empty result, which sets no
        // adapter, still shows it.
        listView.setEmptyView(emptyView);
        if (datas.size() > 0) {
            // allDepartments stays null when the result is empty, which makes onSearch return at
            // once.
            allDepartments = datas;
            listView.setAdapter(new ListItemRegisterDapartListAdapter(this, datas));
            listView.setOnItemClickListener(this);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, this);
        // getItemAtPosition reads from the current adapter, so after a search the position refers
        // to the filtered list, not to allDepartments.
        ListItemRegisterDepartModel deptModel = (ListItemRegisterDepartModel) parent
                .getItemAtPosition(position);

        startActivity(new Intent(this, DayRegisterDoctorListActivity.class)
                .putExtra("dept_id", deptModel.clinicId)
                .putExtra("dept_name", deptModel.clinicName));

    }

    /**
     * 按科室名称过滤科室列表
     */
    @Override
    public final void onSearch(String key) {
        if (allDepartments == null || allDepartments.isEmpty()) {
            return;
        }
        if (filteredDepartments == null) {
            filteredDepartments = new ArrayList<>();
        } else {
            filteredDepartments.clear();
        }
        // A blank key, such as "  ", restores the full list. Otherwise the key is matched
        // untrimmed.
        if (key == null || TextUtils.isEmpty(key.trim())) {
            filteredDepartments.addAll(allDepartments);
        } else {
            for (ListItemRegisterDepartModel department : allDepartments) {
                // Case-sensitive substring match: for example, key "Eye" keeps "Eye Clinic" but
                // not "eye clinic".
                if (department.clinicName.contains(key)) {
                    filteredDepartments.add(department);
                }
            }
        }
        listView.setAdapter(new ListItemRegisterDapartListAdapter(this, filteredDepartments));
        // ViewUtils.setGone gets false when nothing matches and true otherwise, which toggles the
        // empty view for the filtered list.
        if (filteredDepartments.isEmpty()) {
            ViewUtils.setGone(emptyView, false);
        } else {
            ViewUtils.setGone(emptyView, true);
        }
    }
}
