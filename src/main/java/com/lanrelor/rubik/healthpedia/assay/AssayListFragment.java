/*
 * Pages through one level of the assay class tree and posts a tapped class on the shared bus, so
 * the host can open the next level or the detail. newInstance stores the level and the class id in
 * the arguments, and onCreate copies them into fields. createRequestListener then picks one of
 * three loaders from the level. Both values must be in place before loading starts.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.healthpedia.adapter.ListItemAssayAdapter;
import com.lanrelor.rubik.healthpedia.assay.task.AssayFristClassListTask;
import com.lanrelor.rubik.healthpedia.assay.task.AssaySecondClassListTask;
import com.lanrelor.rubik.healthpedia.assay.task.AssayThirdClassListTask;
import com.lanrelor.rubik.healthpedia.event.AssayEvent;
import com.lanrelor.rubik.healthpedia.model.ListItemAssayModel;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of the assay classes of one level: level 1 the top classes, levels 2 and 3 the
 * classes under class_id. A tap posts an AssayEvent for the hosting screen.
 */
public class AssayListFragment extends PagedItemFragment<ListItemAssayModel> {
    /**
     * 1 means top classes and 2 the second level. Any other value falls to the third-level loader.
     */
    int level;
    long classId;

    public static AssayListFragment newInstance(int level, long classId) {
        AssayListFragment f = new AssayListFragment();
        Bundle args = new Bundle();
        args.putInt("level", level);
        args.putLong("class_id", classId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        level = getArguments().getInt("level");
        classId = getArguments().getLong("class_id");
    }

    @Override
    protected List<ListItemAssayModel> createListData() {
        return new ArrayList<ListItemAssayModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // Level 1 ignores classId. Level 3 with classId 12 loads the classes under 12 with the
        // third-level loader. A level of 0 or 4 also reaches that loader.
        if (level == 1) {
            return new AssayFristClassListTask(getActivity(), this);
        } else if (level == 2) {
            return new AssaySecondClassListTask(getActivity(), this).setParams(classId);
        }
        return new AssayThirdClassListTask(getActivity(), this).setParams(classId);
    }

    @Override
    protected FactoryAdapter<ListItemAssayModel> createAdapter(List<ListItemAssayModel> items) {
        return new ListItemAssayAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemAssayModel model = (ListItemAssayModel) l.getItemAtPosition(position);
            // Only the id and name travel in the event, not the level, so the host has to track
            // depth itself.
            BusProvider.getInstance().post(new AssayEvent(model.id, model.name));
        }
    }
}
