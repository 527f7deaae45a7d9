/*
 * Binds disease list items to single-text rows. The FactoryAdapter base uses the layout id from
 * getLayoutResourceId and calls createFactory once for each row view it builds. It then hands each
 * item to the returned ViewHolder, whose init writes the item's key into one TextView.
 */
package com.lanrelor.rubik.disease.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.disease.R;
import com.lanrelor.rubik.disease.model.ListItemDiseaseModel;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

public class DiseaseListAdapter extends FactoryAdapter<ListItemDiseaseModel> {
    public DiseaseListAdapter(Context context) {
        super(context);
    }

    public DiseaseListAdapter(Context context, List<ListItemDiseaseModel> objects) {
        super(context, objects);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected ViewHolderFactory<ListItemDiseaseModel> createFactory(View view) {
        return new ViewHolder<>(view);
    }



    /**
     * The bound is any AdapterSingleKeyListener, so the row shows whatever getKey returns; for
     * ListItemDiseaseModel that is the name, or class_name when present.
     */
    class ViewHolder<E extends AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {
        TextView key;

        public ViewHolder(View view) {
            key = ButterKnife.findById(view, R.id.list_item_single_key_text);
        }

        @Override
        public void init(E item) {
            key.setText(item.getKey());
        }
    }
}
