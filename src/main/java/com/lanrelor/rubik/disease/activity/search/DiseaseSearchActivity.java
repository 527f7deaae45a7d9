/*
 * Shows search results for a keyword passed in the intent and lets the user search again from the
 * header search box. onCreate puts a DiseaseSearchFragment built with the keyword into
 * list_container, and onSearch pushes each new query into that fragment and its request task
 * before reloading. The keyword survives recreation through Icepick.
 */
package com.lanrelor.rubik.disease.activity.search;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.disease.R;
import com.lanrelor.rubik.disease.task.DiseaseSearchListTask;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class DiseaseSearchActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    private DiseaseSearchFragment searchFragment;
    String keyword;
    private CustomSearchView searchView;

    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        if (savedInstanceState == null) {
            keyword = getIntent().getStringExtra("keyword");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // A new fragment is made on every create, including after recreation, using the restored
        // keyword.
        searchFragment = DiseaseSearchFragment.newInstance(keyword);
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, searchFragment).commit();

        new HeaderView(this).setTitle(R.string.disease_search_title);
        searchView = new CustomSearchView(this);
        searchView.setSearchButtonVisible(false).setQuery(keyword).setHint(R.string.disease_search_tip)
                .setSearchListener(this);

        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public final void onSearch(String query) {
        if (searchFragment != null) {
            // A query equal to the current keyword causes no reload.
            if (!keyword.equals(query)) {
                keyword = query;
                // The activity's field, the fragment's field and the task's params are all updated
                // because the task keeps the keyword it was given when created; setParams must run
                // before reload so the reload fetches the new keyword.
                searchFragment.keyword = keyword;
                ((DiseaseSearchListTask) searchFragment.getRequestListener()).setParams(keyword);
                searchFragment.reload();
            }
        }
    }
}
