/*
 * Pages through disease search results for one keyword and opens the detail screen for a tapped
 * row. PagedItemFragment is given an empty list, a DiseaseSearchListTask set to the keyword to
 * fetch pages, and a DiseaseListAdapter over the list. The keyword comes from the arguments set in
 * newInstance on first create, and from saved state through Icepick on recreation.
 */
package com.lanrelor.rubik.disease.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.disease.R;
import com.lanrelor.rubik.disease.activity.detail.DiseaseDetailActivity;
import com.lanrelor.rubik.disease.adapter.DiseaseListAdapter;
import com.lanrelor.rubik.disease.model.ListItemDiseaseModel;
import com.lanrelor.rubik.disease.task.DiseaseSearchListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DiseaseSearchFragment extends PagedItemFragment {

    String keyword;

    public static DiseaseSearchFragment newInstance(String keyword) {
        DiseaseSearchFragment fragment = new DiseaseSearchFragment();
        Bundle arguments = new Bundle();
        arguments.putString("keyword", keyword);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle arguments = getArguments();
            // A missing arguments Bundle leaves keyword null.
            if (arguments != null) {
                keyword = arguments.getString("keyword");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	super.onActivityCreated(savedInstanceState);
        // Text shown when a search returns no rows.
        setEmptyText(R.string.tip_no_searh_result);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    	Bundles.saveInstanceState(this, outState);
    }

    @Override
	protected final List createListData() {
    	return new ArrayList<ListItemDiseaseModel>();
    }
    
    @Override
	protected final ListPagerRequestListener createRequestListener() {
		// The task gets the keyword as it stands now. Later changes must be pushed with
		// setParams, as onSearch does.
		return new DiseaseSearchListTask(getActivity(), this).setParams(keyword);
	}

    @Override
	protected final FactoryAdapter createAdapter(List itemList) {
		return new DiseaseListAdapter(getActivity(), itemList);
	}

    @Override
    public final int getEndLoadText() {
        return R.string.disease_load_more;
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
    	super.onListItemClick(l, v, position, id);
        // Opens the detail screen only when isUsable() returns true; the row's id and name go out
        // under the same class_id and class_name keys that the letter list uses and
        // DiseaseDetailActivity reads.
        if(isUsable()) {
        	ListItemDiseaseModel model = (ListItemDiseaseModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), DiseaseDetailActivity.class);
            intent.putExtra("class_id", model.id);
            intent.putExtra("class_name", model.name);
            startActivity(intent);
        }
    }
}
