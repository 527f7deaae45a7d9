/*
 * Lists chosen symptoms, each row showing its symptom text beside a delete button. Tapping the
 * button posts the row's current model object itself on the shared bus; this adapter does not
 * remove the item, so any list change is left to whatever handles that event.
 */
package com.lanrelor.rubik.symptom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanrelor.rubik.symptom.R;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;

public class ListItemSymptomAdapter extends FactoryAdapter<ListItemPossibleSymptomModel> {

    public ListItemSymptomAdapter(Context con, List<ListItemPossibleSymptomModel> data) {
        super(con, data);
    }

    @Override
    protected ViewHolderFactory<ListItemPossibleSymptomModel> createFactory(View v) {
        return new ViewHolder(v);
    }

    class ViewHolder extends ViewHolderFactoryAdapter<ListItemPossibleSymptomModel> implements View.OnClickListener {
        TextView text;
        Button delete;
        /**
         * Holds the item last bound to this row, so a recycled row posts the item it now shows
         * rather than the one it was created for.
         */
        private ListItemPossibleSymptomModel item;

        public ViewHolder(View v) {
            text = ButterKnife.findById(v, R.id.list_item_delete_text);
            delete = ButterKnife.findById(v, R.id.list_item_delete);
        }

        @Override
        public void init(ListItemPossibleSymptomModel item) {
            text.setText(item.symptom);
            this.item = item;
            // Setting the listener again on every bind is harmless, because the holder itself is
            // the listener.
            delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            BusProvider.getInstance().post(item);
        }

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_delete;
    }

}
