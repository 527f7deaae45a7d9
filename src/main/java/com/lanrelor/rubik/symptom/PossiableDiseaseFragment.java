/*
 * Shows a paged list of candidate diseases for a chosen set of symptom ids and question-option
 * ids, and opens a disease detail screen when a row is tapped. newInstance packs the two id
 * strings into fragment arguments, and onCreate reads them back on first creation or restores
 * saved state through Bundles when the fragment is recreated. The create* overrides give the paged
 * base fragment its backing list, its row adapter and the loading task, which is built with the
 * two stored id strings, so those fields must be set before the task is created.
 */
package com.lanrelor.rubik.symptom;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.symptom.adapter.DiseaseListAdapter;
import com.lanrelor.rubik.symptom.model.ListItemDiseaseModel;
import com.lanrelor.rubik.symptom.task.PossiableDiseaseListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class PossiableDiseaseFragment extends PagedItemFragment<ListItemDiseaseModel> {
    public static PossiableDiseaseFragment newInstance(String symptom_id_list, String question_option_id_list) {
        PossiableDiseaseFragment f = new PossiableDiseaseFragment();
        Bundle args = new Bundle();
        args.putString("symptom_id_list", symptom_id_list);
        args.putString("question_option_id_list", question_option_id_list);
        f.setArguments(args);
        return f;
    }

    String symptom_id_list;
    String question_option_id_list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on a fresh start; after recreation the saved state is restored
        // instead of re-reading them.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                symptom_id_list = args.getString("symptom_id_list");
                question_option_id_list = args.getString("question_option_id_list");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemDiseaseModel> createListData() {
        List<ListItemDiseaseModel> list = new ArrayList<>();
        return list;
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        // If the fragment was created without arguments, both id strings are still null when
        // passed to the task here.
        return new PossiableDiseaseListTask(getActivity(), this).withSymptomAndQuestionIds(symptom_id_list, question_option_id_list);
    }

    @Override
    protected FactoryAdapter<ListItemDiseaseModel> createAdapter(List<ListItemDiseaseModel> items) {
        return new DiseaseListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // The cast assumes every adapter item is a ListItemDiseaseModel, which holds while the
            // adapter is the DiseaseListAdapter built from that list.
            ListItemDiseaseModel model = (ListItemDiseaseModel) l.getItemAtPosition(position);
            Intent intent = new Intent();
            // The target activity is named by a string rather than a class reference, so renaming
            // or moving it compiles fine but makes startActivity throw ActivityNotFoundException.
            ComponentName n = new ComponentName(getActivity(),
                    "com.lanrelor.rubik.disease.activity.detail.DiseaseDetailActivity");
            intent.setComponent(n);
            // The detail screen receives the disease's id and name under the extras keys
            // "class_id" and "class_name".
            intent.putExtra("class_id", model.id);
            intent.putExtra("class_name", model.name);
            startActivity(intent);
        }
    }
}
