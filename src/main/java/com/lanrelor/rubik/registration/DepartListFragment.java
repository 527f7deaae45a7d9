/*
 * Shows a paged, searchable list of departments for one registration type. The PagedItemFragment
 * hooks supply an empty list, a ListRegisterDepartTask built with the type, and the department
 * adapter. Tapping a row opens RegisterDoctorListActivity for that department. onSearch filters
 * the items already loaded, by department name, into a separate list and swaps in a new adapter
 * over it.
 */
package com.lanrelor.rubik.registration;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.registration.adapter.ListItemRegisterDapartListAdapter;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartModel;
import com.lanrelor.rubik.registration.task.ListRegisterDepartTask;
import com.pelvofen.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.CustomSearchView;
import zj.health.patient.InstanceStateHelper;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DepartListFragment extends PagedItemFragment implements CustomSearchView.OnSearchListener {

	int type = 0;

	private ArrayList<ListItemRegisterDepartModel> filteredDepts;

	/**
	 * The type is stored both in the field and in the arguments. The methods below read only the
	 * field, which is saved and restored through InstanceStateHelper.
	 */
	public static DepartListFragment newInstance(int type) {
		DepartListFragment list = new DepartListFragment();
		list.type = type;
		Bundle b = new Bundle();
		b.putInt("type", type);
		list.setArguments(b);
		return list;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveInstanceState(this, outState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setEmptyText(R.string.tip_no_searh_result);
	}

	@Override
	protected final List createListData() {
		return new ArrayList<ListItemRegisterDepartModel>();
	}

	@Override
	protected final ListPagerRequestListener createRequestListener() {
		// The task is created with whatever value type holds at that moment, and the value is
		// passed on to the department request.
		return new ListRegisterDepartTask(getActivity(), this, type);
	}

	@Override
	protected final FactoryAdapter createAdapter(List items) {
		return new ListItemRegisterDapartListAdapter(getActivity(), items);
	}

	@Override
	public final void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Runs only while isUsable reports true. It forwards the type together with the clicked
		// department's code and name.
		if (isUsable()) {
			ListItemRegisterDepartModel d = (ListItemRegisterDepartModel) l.getItemAtPosition(position);
			Intent i = new Intent(getActivity(), RegisterDoctorListActivity.class);
			i.putExtra("type", type);
			i.putExtra("dept_code", d.clinicId);
			i.putExtra("dept_name", d.clinicName);
			startActivity(i);
		}
	}

	@Override
	public final int getEndLoadText() {
		return R.string.depart_load_more;
	}

	@Override
	public final void onSearch(String newText) {
		// If nothing has been loaded yet, a search leaves the list and the empty view as they are.
		if (items != null && !items.isEmpty()) {
			if (filteredDepts == null) {
				filteredDepts = new ArrayList<ListItemRegisterDepartModel>();
			} else {
				filteredDepts.clear();
			}
			// A null or whitespace-only query copies every loaded item, which restores the full
			// list.
			if (newText == null || TextUtils.isEmpty(newText.trim())) {
				filteredDepts.addAll(items);
			} else {
				for (ListItemRegisterDepartModel dept : (List<ListItemRegisterDepartModel>) items) {
					// The match is a case-sensitive substring test on the raw query. For example,
					// "Eye" matches "Eye Clinic" but "eye" does not.
					if (dept.clinicName.contains(newText)) {
						filteredDepts.add(dept);
					}
				}
			}
			// A new adapter is built over the reused filteredDepts list on every search, replacing
			// the paged adapter.
			getListView().setAdapter(new ListItemRegisterDapartListAdapter(getActivity(), filteredDepts));
			// The empty view's visibility follows whether any department matched.
			if (filteredDepts.isEmpty()) {
				ViewUtils.setGone(emptyView, false);
			} else {
				ViewUtils.setGone(emptyView, true);
			}
		}
	}
}
