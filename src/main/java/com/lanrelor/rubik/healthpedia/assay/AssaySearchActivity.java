/*
 * Search results screen. The query comes from the "keyword" extra, or from the saved bundle after
 * recreation; it is passed to an AssaySearchFragment and shown in the search box. A new query
 * submitted here does not start another screen. Instead, onSearch pushes it into the existing
 * fragment and its request task and reloads, which keeps keyword, the fragment's field and the
 * task's params in step.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.healthpedia.R;
import com.lanrelor.rubik.healthpedia.assay.task.AssaySearchListTask;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 检验,搜索结果
 * 
 */
@Instrumented
public class AssaySearchActivity extends BaseFragmentActivity implements
		CustomSearchView.OnSearchListener {
	/**
	 * Package-private so AssaySearchActivity$$Icicle can save and restore it.
	 */
	String keyword;
	private CustomSearchView searchView;

	private AssaySearchFragment searchFragment;

	@Override protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_search_list_fragment);
		if (savedInstanceState == null) {
			keyword = getIntent().getStringExtra("keyword");
		} else {
			// 恢复保存的状态
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		// The fragment reference is kept so that onSearch can reach its request task later.
		searchFragment=AssaySearchFragment.newInstance(keyword);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.list_container,
						searchFragment)
				.commit();
        new HeaderView(this).setTitle(R.string.assay_search_title);

		searchView = new CustomSearchView(this);
		searchView.setQuery(keyword)
				.setEmptyMessage(R.string.assay_search_tip)
				.setHint(R.string.assay_search_tip).setSearchListener(this);
        ActivityInfo.endTraceActivity(getClass().getName());
	}

	@Override protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// 保存当前状态
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public final void onSearch(String query) {
		// Submitting the same text again does nothing; searching "blood" twice loads the results
		// once.
		if (searchFragment != null && !keyword.equals(query)) {
			keyword=query;
			searchFragment.keyword=query;
			((AssaySearchListTask)searchFragment.getRequestListener()).setParams(query);
			searchFragment.reload();
		}
	}
}
