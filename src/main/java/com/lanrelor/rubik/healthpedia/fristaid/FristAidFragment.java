/*
 * Pages through first-aid entries at one of two levels and posts a tapped entry on the shared bus
 * for the hosting screen. newInstance stores the level and the category id in the arguments, and
 * onCreate copies them into fields. createRequestListener picks the loader from the level, and
 * only the second-level loader receives the category id.
 */
package com.lanrelor.rubik.healthpedia.fristaid;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.healthpedia.adapter.ListItemFristAidAdapter;
import com.lanrelor.rubik.healthpedia.fristaid.task.FristAidListTask;
import com.lanrelor.rubik.healthpedia.fristaid.task.FristAidSecondListTask;
import com.lanrelor.rubik.healthpedia.event.FristAidEvent;
import com.lanrelor.rubik.healthpedia.model.ListItemFristAid;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of the first-aid entries of one level: level 1 the categories, level 2 the
 * entries of category class_id. A tap posts a FristAidEvent for the hosting screen.
 */
public class FristAidFragment extends PagedItemFragment<ListItemFristAid> {
    /**
     * 1 means categories; every other value means the entries of classId.
     */
    int level;
    long classId;

    public static FristAidFragment newInstance(int level, long classId) {
        FristAidFragment f = new FristAidFragment();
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
    protected List<ListItemFristAid> createListData() {
        return new ArrayList<ListItemFristAid>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // Only level 1 uses the category loader and drops classId. Any other level, 0 included,
        // loads the entries of classId; for example, level 2 with classId 7 lists category 7.
        if (level == 1) {
            return new FristAidListTask(getActivity(), this);
        }
        return new FristAidSecondListTask(getActivity(), this).setParams(classId);
    }

    @Override
    protected FactoryAdapter<ListItemFristAid> createAdapter(List<ListItemFristAid> items) {
        return new ListItemFristAidAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemFristAid model = (ListItemFristAid) l.getItemAtPosition(position);
            // The event carries only the id and name, so the host must know which level it is
            // showing.
            BusProvider.getInstance().post(new FristAidEvent(model.id, model.name));
        }
    }
}
