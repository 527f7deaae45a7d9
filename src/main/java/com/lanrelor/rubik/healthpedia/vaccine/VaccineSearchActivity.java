/*
 * Shows search results for a keyword. The keyword comes from the "keyword" extra on first creation
 * or from restored state afterwards. A VaccineSearchFragment created with it fills list_container,
 * and the search view is prefilled with it. A later, different keyword is pushed into this
 * activity, the fragment and its request task, and the fragment then reloads in place instead of a
 * new screen opening.
 */
package com.lanrelor.rubik.healthpedia.vaccine;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.healthpedia.R;
import com.lanrelor.rubik.healthpedia.vaccine.task.VaccineSearchListTask;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class VaccineSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    /**
     * Kept so onSearch can update the same fragment instance instead of replacing it.
     */
    private VaccineSearchFragment fragment;
    String keyword;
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

        fragment = VaccineSearchFragment.newInstance(keyword);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
        new HeaderView(this).setTitle(R.string.vaccine_search_title);
        searchView = new CustomSearchView(this);
        searchView.setQuery(keyword).setHint(R.string.vaccine_search_tip).setEmptyMessage(R.string.vaccine_search_tip)
                .setSearchListener(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public final void onSearch(String keyword) {
        // Submitting the current keyword again does nothing, so no reload happens.
        if (fragment != null && !this.keyword.equals(keyword)) {
            this.keyword = keyword;
            fragment.keyword = this.keyword;
            ((VaccineSearchListTask) fragment.getRequestListener()).setParams(this.keyword);
            fragment.reload();
        }
    }
}
