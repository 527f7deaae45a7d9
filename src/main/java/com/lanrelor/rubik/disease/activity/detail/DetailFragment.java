/*
 * Loads and shows the detail rows of one disease whose id arrives in the arguments. onCreate
 * copies the id into a field, and createRequestListener hands it to the loader. The rows go to a
 * multi-type adapter.
 */
package com.lanrelor.rubik.disease.activity.detail;

import android.os.Bundle;

import com.lanrelor.rubik.disease.adapter.DetailAdapter;
import com.lanrelor.rubik.disease.model.DetailModel;
import com.lanrelor.rubik.disease.task.DiseaseDetailTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemMultiTypeFragment;

/**
 * One disease's title/body rows (DiseaseDetailTask, Z001006).
 */
public class DetailFragment extends PagedItemMultiTypeFragment {
    long id;

    public static DetailFragment newInstance(long id) {
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getLong("id");
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new DiseaseDetailTask(getActivity(), this).setDiseaseId(id);
    }

    /**
     * Raw types are used here, so the compiler does not check that the list holds only DetailModel
     * rows.
     */
    @Override
    protected List createListData() {
        return new ArrayList<DetailModel>();
    }

    @Override
    protected MultiTypeFactoryAdapter createAdapter(List items) {
        return new DetailAdapter(getActivity(), items);
    }
}
