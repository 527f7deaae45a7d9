/*
 * Shows the paged doctors of one department and posts a tapped doctor, with name and skill, on the
 * shared bus. newInstance stores the department id in the arguments, and onCreate copies it into
 * classId. The loader receives classId as its faculty id. showDoctors appends each delivered page
 * to doctors before handing it to onLoadFinish, so doctors builds up across pages.
 */
package com.lanrelor.rubik.doctor;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.doctor.adapter.ListItemDoctorAdapter;
import com.lanrelor.rubik.doctor.event.DoctorEvent;
import com.lanrelor.rubik.doctor.model.ListItemDoctor;
import com.lanrelor.rubik.doctor.task.DoctorListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The doctors of one department (DoctorListTask, Z003006). doctors holds every doctor loaded so
 * far, filteredDoctors the ones DoctorListActivity's search box keeps; a tap posts a DoctorEvent.
 */
public class DoctorListFragment extends PagedItemFragment<ListItemDoctor> {
    long classId;
    List doctors = new ArrayList<ListItemDoctor>();
    List filteredDoctors = new ArrayList<ListItemDoctor>();

    public static DoctorListFragment newInstance(long classId) {
        DoctorListFragment f = new DoctorListFragment();
        Bundle args = new Bundle();
        args.putLong("class_id", classId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance; without arguments, getArguments() returns null
        // here.
        classId = getArguments().getLong("class_id");
    }

    @Override
    protected List<ListItemDoctor> createListData() {
        return new ArrayList<ListItemDoctor>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new DoctorListTask(getActivity(), this).setFacultyId(classId);
    }

    @Override
    protected FactoryAdapter<ListItemDoctor> createAdapter(List<ListItemDoctor> items) {
        return new ListItemDoctorAdapter(getActivity(), items);
    }

    public void showDoctors(ArrayList<ListItemDoctor> list) {
        // Appends rather than replaces, so after pages of 20 and 7 doctors the list holds 27.
        doctors.addAll(list);
        onLoadFinish(list);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemDoctor doctor = (ListItemDoctor) l.getItemAtPosition(position);
            // The event carries the skill along with the id and name.
            BusProvider.getInstance().post(new DoctorEvent(doctor.id, doctor.name, doctor.especialSkill));
        }
    }
}
