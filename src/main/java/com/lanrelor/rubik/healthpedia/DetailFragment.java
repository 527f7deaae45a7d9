/*
 * Loads the detail of one assay or vaccine and shows it as a plain list once the rows arrive.
 * newInstance stores the id and the type in the arguments, and onCreate copies them into fields.
 * onActivityCreated starts the loader chosen by the type, and onLoadFinish installs an adapter
 * over the rows it is given.
 */
package com.lanrelor.rubik.healthpedia;

import android.os.Bundle;
import android.support.v4.app.ListFragment;

import com.lanrelor.rubik.healthpedia.adapter.DetailAdapter;
import com.lanrelor.rubik.healthpedia.assay.task.AssayDetailTask;
import com.lanrelor.rubik.healthpedia.model.DetailModel;
import com.lanrelor.rubik.healthpedia.vaccine.task.VaccineDetailTask;

import java.util.ArrayList;

/**
 * The detail of one item as heading and text rows: type 3 an assay (AssayDetailTask), type 4 a
 * vaccine (VaccineDetailTask).
 */
public class DetailFragment extends ListFragment {
    long id;
    int type;

    public static DetailFragment newInstance(long id, int type) {
        DetailFragment f = new DetailFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getLong("id");
        type = getArguments().getInt("type");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any type other than 3 or 4 starts no request and leaves the list without an adapter.
        if (type == 3) {
            new AssayDetailTask(getActivity(), this).setClass(id).requestIndex();
        } else if (type == 4) {
            new VaccineDetailTask(getActivity(), this).setId(id).requestIndex();
        }
    }

    public void onLoadFinish(ArrayList<DetailModel> models) {
        // Rows that arrive after the fragment has left its activity are dropped, because the
        // adapter needs a context.
        if (getActivity() != null) {
            setListAdapter(new DetailAdapter(getActivity(), models));
        }
    }
}
