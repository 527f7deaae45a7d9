/*
 * Hosts a search. The keyword from the launch intent or saved state seeds both a
 * MedicineSearchFragment and a CustomSearchView, and this activity listens to that search view.
 * When a different term is submitted, onSearch moves it into the fragment and its request task,
 * then reloads the list.
 */
package com.lanrelor.rubik.medicine.activity.search;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.medicine.R;
import com.lanrelor.rubik.medicine.task.MedicineSearchListTask;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class MedicineSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    String keyword;
    /**
     * Kept so that onSearch can reach the same fragment that showed the first results.
     */
    private MedicineSearchFragment searchFragment;
    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        if (savedInstanceState == null) {
            keyword = getIntent().getStringExtra("keyword");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        searchFragment = MedicineSearchFragment.newInstance(keyword);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, searchFragment).commit();
        new HeaderView(this).setTitle(R.string.medicine_search_title);

        searchView = new CustomSearchView(this);
        searchView.setSearchButtonVisible(false)
                .setQuery(keyword)
                .setHint(R.string.medicine_search_tip)
                .setSearchListener(this);
        ActivityInfo.endTraceActivity(getClass().getName());

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this,outState);
    }

    @Override
    public final void onSearch(String newTag) {
        if (searchFragment != null) {
            // Submitting the same term again does nothing, so no duplicate request is made. Both
            // the fragment's field and the task's parameters are updated, because the task was
            // built with the old keyword in createRequestListener.
            if (!keyword.equals(newTag)) {
                keyword = newTag;
                searchFragment.keyword = keyword;
                ((MedicineSearchListTask) searchFragment.getRequestListener()).setParams(keyword);
                searchFragment.reload();
            }
        }
    }
}
