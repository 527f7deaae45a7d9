/*
 * Loads and shows one medicine's detail rows. On the first create the id comes from the arguments.
 * State is written through Icepick's Bundles on every save, and on recreation onCreate restores
 * from the saved bundle instead of the arguments. createRequestListener then hands the id to the
 * loader.
 */
package com.lanrelor.rubik.medicine.activity.detail;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.medicine.adapter.DetailAdapter;
import com.lanrelor.rubik.medicine.model.DetailModel;
import com.lanrelor.rubik.medicine.task.MedicineDetailTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemMultiTypeFragment;

/**
 * One medicine's label/value rows (MedicineDetailTask, Z008003).
 */
public class DetailFragment extends PagedItemMultiTypeFragment {
    long id;
    int type;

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
        // Arguments are read only on a fresh create; a recreated fragment relies on the restore
        // below for its fields.
        if (savedInstanceState == null) {
            id = getArguments().getLong("id");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after the base class has written its own state into the same bundle.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new MedicineDetailTask(getActivity(), this).setClass(id);
    }

    @Override
    protected List createListData() {
        return new ArrayList<DetailModel>();
    }

    @Override
    protected MultiTypeFactoryAdapter createAdapter(List items) {
        return new DetailAdapter(getActivity(), items);
    }
}
