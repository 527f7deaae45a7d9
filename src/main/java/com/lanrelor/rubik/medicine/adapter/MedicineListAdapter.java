/*
 * Lists ListItemMedicineModel items in the single-key row layout, with each row showing only the
 * item's getKey() text.
 */
package com.lanrelor.rubik.medicine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.medicine.R;
import com.lanrelor.rubik.medicine.model.ListItemMedicineModel;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

public class MedicineListAdapter extends FactoryAdapter<ListItemMedicineModel> {

    public MedicineListAdapter(Context context) {
        super(context);
    }

    public MedicineListAdapter(Context context, List<ListItemMedicineModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemMedicineModel> createFactory(View view) {
        return new ViewHolder<ListItemMedicineModel>(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    /**
     * The bound means any type handed to this holder must implement AdapterSingleKeyListener;
     * createFactory's use of ListItemMedicineModel compiles only because that model does.
     */
    static class ViewHolder<E extends AdapterSingleKeyListener>
            extends ViewHolderFactoryAdapter<E> {
        TextView key;

        public ViewHolder(View view) {
            key = ButterKnife.findById(view, R.id.list_item_single_key_text);
        }

        @Override
        public void init(E e) {
            // The row text is whatever getKey returns; the holder adds no formatting.
            key.setText(e.getKey());
        }
    }
}
