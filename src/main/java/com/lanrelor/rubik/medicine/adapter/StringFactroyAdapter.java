/*
 * Lists any items that implement AdapterSingleKeyListener in the single-key row layout, showing
 * each item's getKey() text. Different model types can be mixed in one list, since only that
 * interface is used.
 */
package com.lanrelor.rubik.medicine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.medicine.R;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

public class StringFactroyAdapter<E extends FactoryAdapter.AdapterSingleKeyListener>
        extends FactoryAdapter<FactoryAdapter.AdapterSingleKeyListener> {

    public StringFactroyAdapter(Context context) {
        super(context);
    }

    public StringFactroyAdapter(Context context, List<AdapterSingleKeyListener> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<AdapterSingleKeyListener> createFactory(View view) {
        // The holder is typed to the interface itself, so its init sees only getKey and nothing
        // specific to a model.
        return new ViewHolder<AdapterSingleKeyListener>(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    static class ViewHolder<E extends AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {
        TextView key;

        public ViewHolder(View view) {
            // The TextView is found once when the holder is built, so init only sets the text.
            key = ButterKnife.findById(view, R.id.list_item_single_key_text);
        }

        @Override
        public void init(E e) {
            key.setText(e.getKey());
        }
    }
}
