/*
 * Shows a paged list of body parts. The paged base fragment gets its empty list, its loader and
 * its adapter from the three factory methods. A tapped row is not handled here: it goes out on the
 * shared bus, so the hosting screen decides what opens next.
 */
package com.lanrelor.rubik.disease.activity.bybody;

import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.disease.adapter.BodyListAdapter;
import com.lanrelor.rubik.disease.event.BodyEvent;
import com.lanrelor.rubik.disease.model.ListItemBodyModel;
import com.lanrelor.rubik.disease.task.BodyListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The body parts (BodyListTask, Z010001); a tap posts a BodyEvent to the host.
 */
public class BodyFragment extends PagedItemFragment<ListItemBodyModel> {

    public static BodyFragment newInstance() {
        return new BodyFragment();
    }

    @Override
    protected List<ListItemBodyModel> createListData() {
        return new ArrayList<ListItemBodyModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // The loader takes no parameters, so every instance loads the same list.
        return new BodyListTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemBodyModel> createAdapter(List<ListItemBodyModel> items) {
        return new BodyListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The event carries only the row's id and name. It is posted only while isUsable() reports
        // true.
        if (isUsable()) {
            ListItemBodyModel model = (ListItemBodyModel) l.getItemAtPosition(position);
            BusProvider.getInstance().post(new BodyEvent(model.id, model.name));
        }
    }
}
