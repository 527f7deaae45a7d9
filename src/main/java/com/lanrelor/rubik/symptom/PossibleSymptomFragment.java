/*
 * Takes the body part id from its arguments, asks PossibleSymptomListTask for that part's symptoms
 * and shows them with ListItemPossibleSymptomAdapter. A tap picks the next screen from the symptom
 * itself: QuestionListActivity with the symptom id and name when it has questions, otherwise
 * PossibleListAcvity with the whole model.
 */
package com.lanrelor.rubik.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.rubik.symptom.adapter.ListItemPossibleSymptomAdapter;
import com.lanrelor.rubik.symptom.task.PossibleSymptomListTask;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The symptoms of one body part (Z010002, with the stored sex and age). A symptom with questions
 * opens its questions; one without goes straight to the chosen-symptoms list.
 */
public class PossibleSymptomFragment extends PagedItemFragment<ListItemPossibleSymptomModel> {
    /**
     * Set in onCreate from the "class_id" argument and passed to the request listener.
     */
    long bodyId;

    public static PossibleSymptomFragment newInstance(long bodyId) {
        PossibleSymptomFragment f = new PossibleSymptomFragment();
        Bundle args = new Bundle();
        // Build the fragment through newInstance, because onCreate reads its arguments and a
        // fragment made without them has getArguments() null.
        args.putLong("class_id", bodyId);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLong returns 0 when "class_id" is absent from the bundle.
        bodyId = getArguments().getLong("class_id");
    }

    @Override
    protected List<ListItemPossibleSymptomModel> createListData() {
        return new ArrayList<ListItemPossibleSymptomModel>();
    }

    @Override
    protected ListPagerRequestListener createRequestListener() {
        return new PossibleSymptomListTask(getActivity(), this).setParams(bodyId);
    }

    @Override
    protected FactoryAdapter<ListItemPossibleSymptomModel> createAdapter(List<ListItemPossibleSymptomModel> items) {
        return new ListItemPossibleSymptomAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemPossibleSymptomModel model = (ListItemPossibleSymptomModel) l.getItemAtPosition(position);
            Intent intent;
            // havaQuestion() decides the branch, and both branches end in the same startActivity
            // call.
            if (model.havaQuestion()) {
                intent = new Intent(getActivity(), QuestionListActivity.class);
                intent.putExtra("class_id", model.id);
                intent.putExtra("class_name", model.symptom);
            } else {
                intent = new Intent(getActivity(), PossibleListAcvity.class);
                intent.putExtra("item", model);
            }
            startActivity(intent);
        }
    }
}
