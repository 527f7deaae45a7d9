/*
 * Shows the current hospital's departments as a paged list and posts a tapped department on the
 * shared bus. DepartmentListActivity turns that event into the doctor list. The loader gets the
 * hospital id from the app config, so this fragment needs no arguments.
 */
package com.lanrelor.rubik.doctor;

import android.view.View;
import android.widget.ListView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.doctor.adapter.DepartListAdapter;
import com.lanrelor.rubik.doctor.event.DepartEvent;
import com.lanrelor.rubik.doctor.model.ListItemDepartModel;
import com.lanrelor.rubik.doctor.task.HospitalDepartListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The hospital's departments (HospitalDepartListTask, Z007002); a tap posts a DepartEvent to the
 * host.
 */
public class DepartClassFragment extends PagedItemFragment<ListItemDepartModel> {

    public static DepartClassFragment newInstance() {
        return new DepartClassFragment();
    }

    @Override
    protected List<ListItemDepartModel> createListData() {
        return new ArrayList<ListItemDepartModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new HospitalDepartListTask(getActivity(), this).setParams(AppConfig.HOSPITAL_ID);
    }

    @Override
    protected FactoryAdapter<ListItemDepartModel> createAdapter(List<ListItemDepartModel> items) {
        return new DepartListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Posted only while isUsable() holds. DepartmentListActivity subscribes only between its
        // onResume and onPause.
        if (isUsable()) {
            ListItemDepartModel model = (ListItemDepartModel) l.getItemAtPosition(position);
            BusProvider.getInstance().post(new DepartEvent(model.id, model.name));
        }
    }
}
