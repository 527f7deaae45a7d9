/*
 * Shows one level of department classes as a paged list and posts a tapped class on the shared bus
 * for the hosting screen. newInstance stores the level and the class id in the arguments, and
 * onCreate copies them into fields. createRequestListener reads those fields to pick the loader,
 * so they must be set before loading starts.
 */
package com.lanrelor.rubik.disease.activity.bydepart;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.disease.adapter.DepartListAdapter;
import com.lanrelor.rubik.disease.event.DepartEvent;
import com.lanrelor.rubik.disease.model.ListItemDepartModel;
import com.lanrelor.rubik.disease.task.DepartFristClassListTask;
import com.lanrelor.rubik.disease.task.DepartSecondClassListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Department classes: level 1 the first-level classes (Z001001), level 2 the classes under one
 * (Z001002). A tap posts a DepartEvent to the host.
 */
public class DepartClassFragment extends PagedItemFragment<ListItemDepartModel> {
    /**
     * 1 selects the first-level list; any other value selects the classes under class_id.
     */
    int level;
    long class_id;

    public static DepartClassFragment newInstance(int level, long id) {
        DepartClassFragment f = new DepartClassFragment();
        Bundle args = new Bundle();
        args.putInt("level", level);
        args.putLong("class_id", id);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        level = getArguments().getInt("level");
        class_id = getArguments().getLong("class_id");
    }

    @Override
    protected List<ListItemDepartModel> createListData() {
        return new ArrayList<ListItemDepartModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // Level 1 ignores class_id. Every other level loads the classes under it, so level 2 with
        // id 5 asks for the classes under class 5.
        return level == 1 ? new DepartFristClassListTask(getActivity(), this)
                : new DepartSecondClassListTask(getActivity(), this).setParams(class_id);
    }

    @Override
    protected FactoryAdapter<ListItemDepartModel> createAdapter(List<ListItemDepartModel> items) {
        return new DepartListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemDepartModel model = (ListItemDepartModel) l.getItemAtPosition(position);
            // The event does not carry the level, so the host must track which level it is
            // showing.
            BusProvider.getInstance().post(new DepartEvent(model.id, model.name));
        }
    }
}
