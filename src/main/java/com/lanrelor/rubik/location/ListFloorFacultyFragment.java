/*
 * Shows a paged list of floor or faculty rows, using the "type" argument to pick the loading task.
 * Type 0 loads by a building id through ListFloorTask, and type 1 searches by a key through
 * ListFloorSearchTask. onCreate reads type, id and key from the arguments. The overridden create
 * methods then supply the base class with an empty list, the request listener chosen from type,
 * and a two-view-type adapter.
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.location.adapter.ListItemFloorFacultyAdapter;
import com.lanrelor.rubik.location.task.ListFloorSearchTask;
import com.lanrelor.rubik.location.task.ListFloorTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemMultiTypeFragment;

/**
 * 科室列表 
 */
public class ListFloorFacultyFragment extends PagedItemMultiTypeFragment {

    /**
     * Always produces the building mode (type 0). No "key" entry is put, so key reads back as null
     * in onCreate.
     */
    public static ListFloorFacultyFragment newInstance(long buildingId) {
        ListFloorFacultyFragment fragment = new ListFloorFacultyFragment();
        Bundle args = new Bundle();
        args.putInt("type", 0);
        args.putLong("id", buildingId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Selects the task in createRequestListener: 0 loads by id, 1 searches by key.
     */
    int type;

    long id;

    /**
     * Only used when type is 1.
     */
    String key;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved state is restored first; the fields always come from the arguments, which
        // survive recreation.
        Bundles.restoreInstanceState(this, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            id = bundle.getLong("id");
            key = bundle.getString("key");
        }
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
        ListPagerRequestListener l = null;
        // Any type other than 0 or 1 falls through, and the method returns a null listener.
        switch (type) {
            case 0:
                l = new ListFloorTask(getActivity(), this).setParams(id);
                break;
            case 1:
                l = new ListFloorSearchTask(getActivity(), this).setParams(key);
                break;
            default:
                break;
        }
        return l;
    }
    
    @Override
    protected final MultiTypeFactoryAdapter createAdapter(List items) {
        return new ListItemFloorFacultyAdapter(getActivity(), items);
    }

}
