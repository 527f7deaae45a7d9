/*
 * Lists ListItemActicleModel items in the single-key row layout, with each row's TextView showing
 * the item's getKey() text.
 */
package com.lanrelor.rubik.medicine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.medicine.R;
import com.lanrelor.rubik.medicine.model.ListItemActicleModel;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

public class MedicineNewsAdapter extends FactoryAdapter<ListItemActicleModel> {

    public MedicineNewsAdapter(Context context, List<ListItemActicleModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemActicleModel> createFactory(View view) {
        // Every row uses the same holder type, since the adapter has one layout.
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    /**
     * Unlike the generic holders in the other single-key adapters, this one is tied to
     * ListItemActicleModel, so it needs no interface bound.
     */
    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemActicleModel> {
        TextView key;

        public ViewHolder(View view) {
            key = ButterKnife.findById(view, R.id.list_item_single_key_text);
        }

        @Override
        public void init(ListItemActicleModel e) {
            key.setText(e.getKey());
        }
    }
}
