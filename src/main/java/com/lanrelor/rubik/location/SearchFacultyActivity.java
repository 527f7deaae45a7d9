/*
 * Runs a faculty search screen that lists matching rows under sticky floor headers. onCreate sets
 * up the layout, header and search box, and reads type, id and name from the intent or saved
 * state. Each query reaches onSearch, which starts a ListFloorTask2 for that text. The loaded list
 * then arrives in onLoadFinish, which wraps it in a new ListFloorAdapter on listView. Tracing
 * calls from ActivityInfo bracket onCreate and onResume.
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.location.adapter.ListFloorAdapter;
import com.lanrelor.rubik.location.model.ListItemFloorFacultyModel;
import com.lanrelor.rubik.location.task.ListFloorTask2;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import butterknife.ButterKnife;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;

/**
 * 科室搜索 
 */
@Instrumented
public class SearchFacultyActivity extends BaseLoadingActivity implements
        CustomSearchView.OnSearchListener {

    /**
     * Package-private so the same-package state helper can read and write it directly.
     */
    int type;

    int id;

    String name;

    private CustomSearchView searchView;

    StickyListHeadersListView listView;

    private ListFloorAdapter adapter;
    
    private ListFloorTask2 searchTask;

    @SuppressWarnings("unchecked")
    @Override
    public final void onLoadFinish(Object data) {
        // The loader must deliver an ArrayList of ListItemFloorFacultyModel; any other type throws
        // ClassCastException here.
        ArrayList<ListItemFloorFacultyModel> items = (ArrayList<ListItemFloorFacultyModel>) data;

        // Each result builds a fresh adapter, so a new search replaces the previous rows instead
        // of appending to them.
        adapter = new ListFloorAdapter(this, items);
        listView.setAdapter(adapter);
    }

    @Override
	public final void onSearch(String name) {
		// The parameter shadows the name field, so the field is not updated by a search. Each call
		// also replaces the previous task reference.
		searchTask = new ListFloorTask2(this,
                this).setClass(name);
		searchTask.requestIndex();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_sticky_listview);
        ButterKnife.inject(this);
        // On a fresh launch, type and id default to 0 when the extras are absent. On recreation,
        // the plain keys "type", "id" and "name" are read, falling back to the intent extras.
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("type", 0);
            id = getIntent().getIntExtra("id", 0);
            name = getIntent().getStringExtra("name");
        } else {
            type = savedInstanceState.getInt("type", getIntent().getIntExtra("type", 0));
            id = savedInstanceState.getInt("id", getIntent().getIntExtra("id", 0));
            name = savedInstanceState.getString("name", getIntent().getStringExtra("name"));
        }

        HeaderView headerView = new HeaderView(this);
        headerView.setTitle("搜索科室");
        searchView = new CustomSearchView(this);
        // onLoadFinish dereferences listView, so this lookup must happen before any search result
        // arrives.
        listView = ButterKnife.findById(this,
                R.id.list_view);
        // 搜索框  
        searchView.setSearchButtonVisible(false)
                .setEmptyMessage(R.string.hospital_search_hint)
                .setSearchListener(this)
                .setHint(R.string.hospital_search_hint);
        // Pairs with startTraceActivity above; an exception thrown in between would leave the
        // trace unclosed.
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onResume() {
    	// The resume trace wraps super.onResume so the base class's resume work is included in the
    	// measurement.
    	ActivityInfo.resumeActivity(getClass().getName(),getClass().getName());
    	super.onResume();
    	ActivityInfo.endResumeTrace(getClass().getName());
    }
    
}
