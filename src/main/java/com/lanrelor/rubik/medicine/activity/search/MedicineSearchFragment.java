/*
 * Paged list of medicines that match a search keyword. The keyword arrives through the arguments
 * bundle built by newInstance, or from saved state. createRequestListener passes it to a
 * MedicineSearchListTask. createAdapter wraps the ArrayList from createListData in a
 * MedicineListAdapter. Selecting a row opens MedicineDetailActivity for that medicine.
 */
package com.lanrelor.rubik.medicine.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.medicine.R;
import com.lanrelor.rubik.medicine.activity.detail.MedicineDetailActivity;
import com.lanrelor.rubik.medicine.adapter.MedicineListAdapter;
import com.lanrelor.rubik.medicine.model.ListItemMedicineModel;
import com.lanrelor.rubik.medicine.task.MedicineSearchListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class MedicineSearchFragment extends PagedItemFragment {
    /**
     * Package-visible so that MedicineSearchActivity can change it before calling reload.
     */
    String keyword;


    /**
     * Passing the keyword through setArguments instead of a constructor lets the system restore it
     * when it recreates the fragment.
     */
    public static MedicineSearchFragment newInstance(String keyword) {
        MedicineSearchFragment fragment = new MedicineSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            // If there are no arguments, keyword stays null.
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
        setEmptyText(R.string.medicine_search_nodata);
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
        // The keyword is read only when the task is built, so a later change also needs setParams
        // on this task; MedicineSearchActivity does this.
        return new MedicineSearchListTask(getActivity(), this).setParams(keyword);
    }

    @Override
    protected final FactoryAdapter createAdapter(List list) {
        return new MedicineListAdapter(getActivity(), list);
    }

    @Override
    public final int getEndLoadText() {
        return R.string.medicine_load_more;
    }

    @Override
    public final void onListItemClick(ListView parent, View view, int position, long id) {
        super.onListItemClick(parent, view, position, id);
        if (isUsable()) {
            ListItemMedicineModel item = (ListItemMedicineModel) parent.getItemAtPosition(position);
            // The extras "class_id" and "class_name" match the keys MedicineDetailActivity reads
            // on first creation.
            Intent intent = new Intent(this.getActivity(), MedicineDetailActivity.class);
            intent.putExtra("class_id", item.id);
            intent.putExtra("class_name", item.name);
            startActivity(intent);
        }
    }


}
