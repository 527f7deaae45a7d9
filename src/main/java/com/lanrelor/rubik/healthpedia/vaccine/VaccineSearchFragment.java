/*
 * Paged list of vaccine search results. The keyword arrives through the fragment arguments or
 * through saved state. The create methods give the base PagedItemFragment an empty list, a
 * VaccineSearchListTask holding the keyword, and a ListItemVaccineAdapter for the items. Clicking
 * an item opens VaccineDetailActivity with that item's id and name.
 */
package com.lanrelor.rubik.healthpedia.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.healthpedia.R;
import com.lanrelor.rubik.healthpedia.adapter.ListItemVaccineAdapter;
import com.lanrelor.rubik.healthpedia.model.ListItemVaccineModel;
import com.lanrelor.rubik.healthpedia.vaccine.task.VaccineSearchListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class VaccineSearchFragment extends PagedItemFragment {

    /**
     * Package-private so VaccineSearchActivity can change it directly before calling reload.
     */
    String keyword;

    public static VaccineSearchFragment newInstance(String keyword) {
        VaccineSearchFragment fragment = new VaccineSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Arguments are read only on first creation. Without arguments the keyword stays null.
            Bundle bundle = getArguments();
            if (bundle != null) {
                keyword = bundle.getString("keyword");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.vaccine_search_nodata);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final List createListData() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // The task takes keyword as it is when created. A later change has to go through
        // setParams, as VaccineSearchActivity does.
        return new VaccineSearchListTask(getActivity(), this).setParams(keyword);
    }

    @Override
    protected final FactoryAdapter createAdapter(List items) {
        return new ListItemVaccineAdapter(getActivity(), items);
    }

    @Override
    public final int getEndLoadText() {
        return R.string.vaccine_load_more;
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Navigation happens only when isUsable() allows it, after the base class has
        // handled the click.
        if (isUsable()) {
            // The cast expects each row item to be a ListItemVaccineModel. Its id and name go
            // under the same extra keys that VaccineListActivity uses.
            ListItemVaccineModel model = (ListItemVaccineModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), VaccineDetailActivity.class);
            intent.putExtra("class_id", model.id);
            intent.putExtra("class_name", model.name);
            startActivity(intent);
        }
    }
}
