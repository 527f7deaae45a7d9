/*
 * Paged list of assay search results for one keyword. The keyword comes from the fragment
 * arguments set by newInstance, or from the saved bundle after recreation. It seeds the
 * AssaySearchListTask built in createRequestListener, which the base PagedItemFragment combines
 * with the list from createListData and the ListItemAssayAdapter. Tapping a result opens
 * AssayDetailActivity with the row's id and name, the same extras the list screens send.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.healthpedia.R;
import com.lanrelor.rubik.healthpedia.adapter.ListItemAssayAdapter;
import com.lanrelor.rubik.healthpedia.assay.task.AssaySearchListTask;
import com.lanrelor.rubik.healthpedia.model.ListItemAssayModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class AssaySearchFragment extends PagedItemFragment {

	public static AssaySearchFragment newInstance(String keyword) {
		AssaySearchFragment fragment = new AssaySearchFragment();
		Bundle args = new Bundle();
		args.putString("keyword", keyword);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Package-private: AssaySearchActivity writes it directly when the query changes, and Bundles
	 * saves and restores it.
	 */
	String keyword;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState == null) {
			Bundle arguments = getArguments();
			// A fragment made without newInstance has no arguments, so keyword stays null.
			if (arguments != null) {
				this.keyword = arguments.getString("keyword");
			}
		} else {
			// 恢复保存的状态
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setEmptyText(R.string.assay_search_nodata);
	}

	@Override public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// 保存当前状态
		Bundles.saveInstanceState(this, outState);
	}

	@Override protected final List createListData() {
		return new ArrayList();
	}

	@Override protected final ListPagerRequestListener createRequestListener() {
		// Uses the keyword as it stands when the base class asks for the listener. Later query
		// changes reach the task through setParams, called from the activity.
		return new AssaySearchListTask(getActivity(), this)
				.setParams(keyword);
	}

	@Override protected final FactoryAdapter createAdapter(List dyList) {
		return new ListItemAssayAdapter(getActivity(), dyList);
	}

	@Override public final int getEndLoadText() {
		return R.string.assay_load_more;
	}

	@Override public final void onListItemClick(ListView l, View v, int position,
			long id) {
		super.onListItemClick(l, v, position, id);
		// The clicked row is read and cast to ListItemAssayModel only when the list holds data.
		if (!isListEmpty()) {
			ListItemAssayModel model = (ListItemAssayModel) l
					.getItemAtPosition(position);
			Intent it = new Intent(getActivity(),
					AssayDetailActivity.class);
			it.putExtra("class_id", model.id);
			it.putExtra("class_name", model.name);
			startActivity(it);
		}
	}

}
