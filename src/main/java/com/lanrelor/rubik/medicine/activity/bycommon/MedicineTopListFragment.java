/*
 * Shows a two level paged medicine list and opens a new screen when an item is tapped. With
 * class_id at -1 it loads the top level through MedicineTopListTask, and a tap opens
 * MedicineTopSecondListActivity. With a class id it loads that class's items through
 * MedicineTopSecondListTask, and a tap opens MedicineDetailActivity. In both cases the tapped
 * item's id and name are passed along. class_id is kept across recreation by the
 * MedicineTopListFragment$$Icicle helper.
 */
package com.lanrelor.rubik.medicine.activity.bycommon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.medicine.activity.detail.MedicineDetailActivity;
import com.lanrelor.rubik.medicine.adapter.MedicineListAdapter;
import com.lanrelor.rubik.medicine.model.ListItemMedicineModel;
import com.lanrelor.rubik.medicine.task.MedicineTopListTask;
import com.lanrelor.rubik.medicine.task.MedicineTopSecondListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class MedicineTopListFragment extends PagedItemFragment<ListItemMedicineModel> {
    /**
     * -1 means the top level list. The field is package-visible because
     * MedicineTopListFragment$$Icicle writes it directly.
     */
    long class_id;

    public static MedicineTopListFragment newInstance(long id) {
        MedicineTopListFragment f = new MedicineTopListFragment();
        Bundle args = new Bundle();
        args.putLong("class_id", id);
        f.setArguments(args);
        return f;
    }

    /**
     * Without arguments onCreate sets class_id to -1, which selects the top level list.
     */
    public static MedicineTopListFragment newInstance() {
        MedicineTopListFragment f = new MedicineTopListFragment();
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on a fresh start; a recreated fragment gets class_id back from
        // the saved bundle.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args == null) {
                class_id = -1;
            } else {
                class_id = args.getLong("class_id", -1);
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemMedicineModel> createListData() {
        return new ArrayList<ListItemMedicineModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // For example newInstance(7) gives class_id 7, so MedicineTopSecondListTask is built with
        // 7.
        return class_id == -1 ? new MedicineTopListTask(getActivity(), this) :
                new MedicineTopSecondListTask(getActivity(), this).setParams(class_id);
    }

    @Override
    protected FactoryAdapter<ListItemMedicineModel> createAdapter(List<ListItemMedicineModel> items) {
        return new MedicineListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The tap is acted on only when isUsable() returns true.
        if (isUsable()) {
            ListItemMedicineModel model = (ListItemMedicineModel) l.getItemAtPosition(position);
            Intent intent = new Intent();
            // The top level opens the second level list, while the second level opens the detail
            // screen.
            if (class_id == -1) {
                intent.setClass(getActivity(), MedicineTopSecondListActivity.class);
            } else {
                intent.setClass(getActivity(), MedicineDetailActivity.class);
            }
            // The tapped item's id and name travel as the "class_id" and "class_name" extras.
            intent.putExtra("class_id", model.id);
            intent.putExtra("class_name", model.name);
            startActivity(intent);
        }
    }
}
