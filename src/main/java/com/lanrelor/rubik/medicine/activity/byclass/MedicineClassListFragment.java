/*
 * Shows a paged list of medicine items and turns taps into bus events instead of starting screens.
 * With class_id at -1 the list is loaded by MedicineListTask; otherwise MedicineNextListTask loads
 * it for the given class_id and relation_id. A tap posts a MedicineEvent carrying the tapped
 * item's id, relation_id, name and this fragment's flag. Detaching a fragment that was opened for
 * a class posts a MedicineDetachEvent on the same bus.
 */
package com.lanrelor.rubik.medicine.activity.byclass;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.medicine.adapter.MedicineListAdapter;
import com.lanrelor.rubik.medicine.event.MedicineDetachEvent;
import com.lanrelor.rubik.medicine.event.MedicineEvent;
import com.lanrelor.rubik.medicine.model.ListItemMedicineModel;
import com.lanrelor.rubik.medicine.task.MedicineListTask;
import com.lanrelor.rubik.medicine.task.MedicineNextListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class MedicineClassListFragment extends PagedItemFragment<ListItemMedicineModel> {
    /**
     * -1 marks the top level list; any other value selects the items of that class.
     */
    long class_id;
    long relation_id;
    /**
     * Copied into every MedicineEvent posted on a tap; onCreate sets it to -1 only when the
     * fragment has no arguments.
     */
    int flag;

    /**
     * The ids go into the fragment arguments, which onCreate reads on a fresh start.
     */
    public static MedicineClassListFragment newInstance(long id, long rid) {
        MedicineClassListFragment f = new MedicineClassListFragment();
        Bundle args = new Bundle();
        args.putLong("class_id", id);
        args.putLong("relation_id", rid);
        f.setArguments(args);
        return f;
    }

    /**
     * Without arguments onCreate sets class_id and flag to -1, so this instance shows the top
     * level list.
     */
    public static MedicineClassListFragment newInstance() {
        MedicineClassListFragment f = new MedicineClassListFragment();
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on a fresh start; on recreation the fields come back from the
        // saved bundle through Bundles.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args == null) {
                class_id = -1;
                flag = -1;
            } else {
                class_id = args.getLong("class_id", -1);
                // No default is given, so a missing key yields 0.
                relation_id = args.getLong("relation_id");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    /**
     * When the fragment has no arguments, onCreate resets flag to -1, so a value set here before
     * onCreate is lost in that case.
     */
    public void setFlag(int f) {
        this.flag = f;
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
        // For example newInstance(5, 2) gives class_id 5, so MedicineNextListTask is built with 5
        // and 2.
        return class_id == -1 ? new MedicineListTask(getActivity(), this) :
                new MedicineNextListTask(getActivity(), this).setPatams(class_id, relation_id);
    }

    @Override
    protected FactoryAdapter<ListItemMedicineModel> createAdapter(List<ListItemMedicineModel> items) {
        return new MedicineListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // The tapped item's own id becomes the event's class_id, so a listener can open the next
        // level for that item.
        ListItemMedicineModel model = (ListItemMedicineModel) l.getItemAtPosition(position);
        MedicineEvent event = new MedicineEvent();
        event.class_id = model.id;
        event.relation_id = model.relation_id;
        event.name = model.name;
        event.flag = flag;
        BusProvider.getInstance().post(event);
    }

    @Override
    public void onDetach() {
        // Only a fragment opened for a class posts this event; the top level list detaches without
        // one.
        if (class_id != -1) {
            BusProvider.getInstance().post(new MedicineDetachEvent());
        }
        super.onDetach();
    }
}
