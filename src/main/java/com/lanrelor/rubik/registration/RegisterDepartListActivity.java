/*
 * Builds the department list screen for one registration type. The fragment fills the container,
 * and the search box forwards its queries to that same fragment, so the fragment must exist before
 * setSearchListener is called.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * Departments of one registration type ("type" 0 same day, 1 booking) in a DepartListFragment,
 * filtered by the search box above it.
 */
public class RegisterDepartListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_depart);
        new HeaderView(this).setTitle(R.string.depart_list_title);
        // A missing "type" extra falls back to 0, the same-day list.
        DepartListFragment fragment = DepartListFragment.newInstance(getIntent().getIntExtra("type", 0));
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
        CustomSearchView searchView = new CustomSearchView(this);
        searchView.setSearchButtonVisible(true).setHint(R.string.register_search_depart).enableSearchOnTextChange();
        // The fragment itself is the search listener, so it must implement the listener type
        // CustomSearchView expects.
        searchView.setSearchListener(fragment);
    }
}
