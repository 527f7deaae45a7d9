/*
 * Adapter for single-line rows. Each row shows the text returned by its item's getKey, so every
 * item must implement AdapterSingleKeyListener, or init throws a ClassCastException.
 */
package com.lanrelor.rubik.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.doctor.R;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

public class DepartListAdapter extends FactoryAdapter {
    public DepartListAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final ViewHolderFactory createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected final int getLayoutResourceId() {
        // Row layout. It must contain list_item_single_key_text, or the ViewHolder's nameText is
        // null.
        return R.layout.list_item_singel_key;
    }

    /**
     * Holds the row's text view, looked up once per row view, so rebinding avoids a second
     * findById.
     */
    static class ViewHolder
            implements ViewHolderFactory {
        TextView nameText;

        public ViewHolder(View view) {
            nameText = ButterKnife.findById(view, R.id.list_item_single_key_text);
        }

        @Override
        public final void init(Object item, int position, FactoryAdapter adapter) {
            // position and adapter are not used here; only the item's key is shown.
            AdapterSingleKeyListener adapterItem = (AdapterSingleKeyListener) item;
            nameText.setText(adapterItem.getKey());
        }
    }
}
