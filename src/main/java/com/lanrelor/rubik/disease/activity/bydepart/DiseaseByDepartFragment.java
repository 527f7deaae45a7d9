/*
 * Shows the paged diseases of one department class and opens the disease detail for a tapped row.
 * newInstance stores the class id in the arguments, onCreate copies it into class_id, and the
 * loader built by createRequestListener receives it. Apart from the loader, this matches the
 * body-part disease list, with the same adapter and the same intent extras.
 */
package com.lanrelor.rubik.disease.activity.bydepart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.disease.activity.detail.DiseaseDetailActivity;
import com.lanrelor.rubik.disease.adapter.DiseaseListAdapter;
import com.lanrelor.rubik.disease.model.ListItemDiseaseModel;
import com.lanrelor.rubik.disease.task.DiseaseByDepartTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The diseases of one department class (DiseaseByDepartTask, Z001003); a tap opens the disease detail.
 */
public class DiseaseByDepartFragment extends PagedItemFragment<ListItemDiseaseModel> {
    long class_id;

    public static DiseaseByDepartFragment newInstance(long id) {
        DiseaseByDepartFragment f = new DiseaseByDepartFragment();
        Bundle args = new Bundle();
        args.putLong("class_id", id);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance; without arguments, getArguments() returns null
        // here.
        class_id = getArguments().getLong("class_id");
    }

    @Override
    protected List<ListItemDiseaseModel> createListData() {
        return new ArrayList<ListItemDiseaseModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new DiseaseByDepartTask(getActivity(), this).setParams(class_id);
    }

    @Override
    protected FactoryAdapter<ListItemDiseaseModel> createAdapter(List<ListItemDiseaseModel> items) {
        return new DiseaseListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemDiseaseModel model = (ListItemDiseaseModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), DiseaseDetailActivity.class);
            // The body-part disease list uses the same extras, so the detail screen receives one
            // format from both lists.
            intent.putExtra("class_id", model.id);
            intent.putExtra("class_name", model.name);
            startActivity(intent);
        }
    }
}
