/*
 * Binds one symptom row. The constructor finds the text and the delete button once, init fills
 * them for each ListItemPossibleSymptomModel, and a tap on delete posts that model on the shared
 * bus to whoever subscribes.
 */
package com.lanrelor.rubik.symptom.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.symptom.R;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;

@Instrumented
class ListItemSymptomAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter implements View.OnClickListener {
    final ListItemSymptomAdapter adapter;

    TextView questionText;
    Button deleteButton;

    private ListItemPossibleSymptomModel model;

    @Override
    public final void init(Object data) {
        // data must be a ListItemPossibleSymptomModel or the cast throws.
        ListItemPossibleSymptomModel item = (ListItemPossibleSymptomModel) data;
        questionText.setText(item.name);
        // Kept so that onClick posts the model this row shows now, not the one from an earlier
        // binding.
        model = item;
        deleteButton.setOnClickListener(this);
    }

    public ListItemSymptomAdapter$ViewHolder(ListItemSymptomAdapter adapter, View view) {
        super();
        this.adapter = adapter;
        questionText = ButterKnife.findById(view, R.id.list_item_delete_text);
        deleteButton = ButterKnife.findById(view, R.id.list_item_delete);
    }


    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, ListItemSymptomAdapter.class);
        BusProvider.getInstance().post(model);
    }
}
