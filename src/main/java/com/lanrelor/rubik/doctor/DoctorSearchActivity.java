/*
 * Lists doctors matching a keyword and reruns the search when the query changes. The keyword comes
 * from the intent or from saved state. It seeds both the DoctorSearchFragment and the
 * CustomSearchView. The view reports each query to onSearch, which pushes a changed keyword into
 * the fragment and its request task before reloading.
 */
package com.lanrelor.rubik.doctor;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.doctor.task.DoctorSearchListTask;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

@Instrumented
public class DoctorSearchActivity extends BaseFragmentActivity implements
        CustomSearchView.OnSearchListener {

    private DoctorSearchFragment fragment;

    private CustomSearchView searchView;

    /**
     * Current search text. Package-private so DoctorSearchActivity$$Icicle can read and write it.
     */
    String keyword;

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

        fragment = DoctorSearchFragment.newInstance(keyword);
        // The fragment is created with the starting keyword, so its first request uses that query.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();

        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(R.string.doctor_list_title);

        searchView = new CustomSearchView(this);
        // setQuery shows the starting keyword in the search box. The activity itself is the
        // listener that receives later queries.
        searchView
                .setSearchButtonVisible(false)
                .setQuery(keyword)
                .setEmptyMessage(R.string.doctor_search_tip)
                .setHint(R.string.doctor_search_tip)
                .setSearchListener(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public final void onSearch(String query) {
        if (fragment == null) {
            return;
        }

        // The list only reloads when the query differs. If keyword is "Li", a query of "Li" does
        // nothing and "Lin" reloads.
        if (!keyword.equals(query)) {
            keyword = query;
            fragment.keyword = keyword;
            ((DoctorSearchListTask) fragment.getRequestListener()).setParams(query);
            // The activity field, the fragment field and the task params are all updated first, so
            // the reload runs with the new query in place.
            fragment.reload();
        }
    }
}
