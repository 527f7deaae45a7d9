/*
 * Paged list of doctors matching a keyword. The keyword arrives through newInstance's arguments,
 * or from saved state on recreation. The create hooks supply an empty list, a DoctorSearchListTask
 * built with the keyword, and a ListItemDoctorAdapter. Tapping a row opens DoctorDetailActivity
 * for that doctor.
 */
package com.lanrelor.rubik.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.doctor.adapter.ListItemDoctorAdapter;
import com.lanrelor.rubik.doctor.model.ListItemDoctor;
import com.lanrelor.rubik.doctor.task.DoctorSearchListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 搜索医生
 */
public class DoctorSearchFragment extends PagedItemFragment {

    /**
     * Package-private so DoctorSearchActivity can change it directly on a new search.
     */
    String keyword;

    /**
     * Stores the keyword in the argument bundle under "keyword", the key onCreate reads back on
     * first creation.
     */
    public static DoctorSearchFragment newInstance(String keyword) {
        DoctorSearchFragment fragment = new DoctorSearchFragment();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            // With no arguments, keyword stays null and the task is built with null params.
            if (args != null) {
                keyword = args.getString("keyword");
            }
        } else {
            // After recreation the saved keyword is used instead of the arguments. It may differ
            // from them if onSearch changed it.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Text shown when the search returns no doctors.
        setEmptyText(R.string.tip_no_searh_result);
    }

    @Override
    public void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
        Bundles.saveInstanceState(this, outstate);
    }

    @Override
    protected final List createListData() {
        // Starts empty; rows are added as pages are loaded.
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createRequestListener() {
        // The task is built with the keyword current at that point. DoctorSearchActivity.onSearch
        // later changes it on this same task through getRequestListener.
        DoctorSearchListTask task = new DoctorSearchListTask(getActivity(), this);
        return task.setParams(keyword);
    }

    @Override
    protected final FactoryAdapter createAdapter(List data) {
        // Every item in data must be a ListItemDoctor for the adapter's rows to bind.
        return new ListItemDoctorAdapter(getActivity(), data);
    }

    @Override
    public final int getEndLoadText() {
        // Label for the row that loads the next page.
        return R.string.doctor_load_more;
    }

    @Override
    public final void onListItemClick(ListView parent, View view, int position, long id) {
        // The super call runs before the isUsable check. When clicks are disabled, no screen
        // is opened.
        super.onListItemClick(parent, view, position, id);
        if (!isUsable()) {
            return;
        }

        // The item comes from the ListView itself, and the cast requires a ListItemDoctor.
        ListItemDoctor item = (ListItemDoctor) parent.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), DoctorDetailActivity.class);
        // The extra keys DoctorListActivity sends to DoctorDetailActivity; a search result has no
        // department, so no clinicName is sent from here.
        intent.putExtra("class_id", item.id);
        intent.putExtra("class_name", item.name);
        intent.putExtra("especial_skill", item.especialSkill);
        startActivity(intent);

    }
}
