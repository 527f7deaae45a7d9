/*
 * Shows the doctors of one department and lets the user filter them by name. onCreate starts the
 * GH001002 paged request with the department id from the intent, and onLoadFinish keeps a
 * non-empty result as allDoctors and binds it. onSearch copies the matches from allDoctors into
 * filteredDoctors and rebinds the list. A tapped row opens DayRegisterScheduleActivity with that
 * doctor's codes.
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
import com.lanrelor.rubik.registration.adapter.ListItemRegisterDayDoctorAdapter;
import com.lanrelor.rubik.registration.model.ListItemRegisterDayDoctorModel;
import com.pelvofen.utils.ViewUtils;

import java.util.ArrayList;

import com.github.frankiesardo.icepick.bundle.Bundles;
import butterknife.ButterKnife;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.RequestPagerBuilder;

@Instrumented
public class DayRegisterDoctorListActivity extends BaseLoadingActivity implements AdapterView.OnItemClickListener, CustomSearchView.OnSearchListener {

	TextView emptyView;
	ListView doctorListView;
	String deptName;
	String deptId;
    /**
     * Full result of the last non-empty load. It stays null until then, which makes onSearch do
     * nothing.
     */
    private ArrayList allDoctors;
	/**
	 * Created on the first search, then cleared and refilled on each later one, so the adapter
	 * sees the latest matches.
	 */
	private ArrayList filteredDoctors;
	private CustomSearchView searchView;
	private HeaderView headerView;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());//bonree
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_search_listview);
		ButterKnife.inject(this);
		// Read from the intent on every creation. savedInstanceState is never read here, so saved
		// values are not restored.
		deptName = getIntent().getStringExtra("dept_name");
		// The dept_id extra goes straight into the request; the deptId field is not set from it.
		new RequestPagerBuilder(this, this).
				setUrl("GH001002").
				setRefreshMode().
				addParam("dept_id", getIntent().getStringExtra("dept_id"))
				.setListParse("list", ListItemRegisterDayDoctorModel.class)
				.requestPage();
		headerView = new HeaderView(this);
		headerView.setTitle(deptName);
		searchView = new CustomSearchView(this);
		searchView
				.setSearchButtonVisible(true)
				.setHint(R.string.doctor_search_tip)
				.enableSearchOnTextChange();
		searchView.setSearchListener(this);
		doctorListView = ButterKnife.findById(this,R.id.list_view);
		emptyView = ButterKnife.findById(this,R.id.emptyview);

        ActivityInfo.endTraceActivity(getClass().getName());//bonree

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	protected void onResume() {
        // The resume trace brackets super.onResume, in the same way onCreate is bracketed by its
        // start and end trace calls.
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
		super.onResume();
		ActivityInfo.endResumeTrace(getClass().getName());
	}

	@Override
	protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
		super.onPause();
	}


	/***
	 * 数据加载完成后回调
	 */
	@Override
	public final void onLoadFinish(Object data) {
		// An empty result changes neither the adapter nor allDoctors. On a first load that leaves
		// no adapter, so the list shows emptyView.
		ArrayList<ListItemRegisterDayDoctorModel> items = (ArrayList<ListItemRegisterDayDoctorModel>) data;
		doctorListView.setEmptyView(emptyView);
		if (items.size() > 0) {
			this.allDoctors = items;
			doctorListView.setAdapter(new ListItemRegisterDayDoctorAdapter(this, items));
			doctorListView.setOnItemClickListener(this);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> av, View view, int postion, long id) {
		CrashTrail.getInstance().onItemClickEnter(view, postion, this);
		// The item comes from the adapter view, so after a search the position maps into the
		// filtered list, not into allDoctors.
		ListItemRegisterDayDoctorModel item = (ListItemRegisterDayDoctorModel) av.getItemAtPosition(postion);
		startActivity(new Intent(this, DayRegisterScheduleActivity.class)
				.putExtra("clinic_id", item.deptCode)
				.putExtra("doctor_id", item.doctorNo));
	}

	@Override
	public final void onSearch(String nameMatches) {
		// With no loaded doctors there is nothing to filter, so the list stays as it is.
		if (allDoctors == null || allDoctors.isEmpty()) {
			return;
		}
		if (filteredDoctors == null) {
			filteredDoctors = new ArrayList();
		} else {
			filteredDoctors.clear();
		}
		// A null or blank query restores the full list.
		if (null == nameMatches || (TextUtils.isEmpty(nameMatches.trim()))) {
			filteredDoctors.addAll(allDoctors);
		} else {
			for (ListItemRegisterDayDoctorModel obj : (ArrayList<ListItemRegisterDayDoctorModel>) allDoctors) {
				// Case-sensitive substring match on the untrimmed query: "an" matches "Zhang" but
				// "An" does not, and " an" with a leading space matches neither.
				if (obj.doctor.contains(nameMatches)) {
					filteredDoctors.add(obj);
				}
			}
		}
		// Builds a new adapter on every search over the shared filteredDoctors list.
		doctorListView.setAdapter(new ListItemRegisterDayDoctorAdapter(this, filteredDoctors));
		if (filteredDoctors.isEmpty()) {
			ViewUtils.setGone(emptyView , false);
		} else {
			ViewUtils.setGone(emptyView , true);
		}
	}


}
