/*
 * Shows ListItemDiseaseModel rows in the same single-text layout as the body list, writing each
 * model's getKey result, which is its name, or its class_name when the JSON had one.
 * FactoryAdapter receives the layout id and a holder per row view; the holder looks up the text
 * view once and refills it on each init.
 */
package com.lanrelor.rubik.symptom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.symptom.R;
import com.lanrelor.rubik.symptom.model.ListItemDiseaseModel;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

public class DiseaseListAdapter extends FactoryAdapter<ListItemDiseaseModel> {

    public DiseaseListAdapter(Context con) {
        super(con);
    }

    public DiseaseListAdapter(Context con, List<ListItemDiseaseModel> data) {
        super(con, data);
    }

    @Override
    protected ViewHolderFactory<ListItemDiseaseModel> createFactory(View v) {
        return new ViewHolder<ListItemDiseaseModel>(v);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    class ViewHolder<E extends AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {
        TextView key;

        public ViewHolder(View v) {
            key = ButterKnife.findById(v, R.id.list_item_single_key_text);
        }

        /**
         * Only the three-argument init is overridden here, and position and adapter go unused.
         */
        @Override
        public void init(E item, int position, FactoryAdapter<E> adapter) {
            key.setText(item.getKey());
        }

    }
}
