/*
 * Shows each Building in a list row as its name in a single text view. The row layout is
 * list_item_singel_key.
 */
package com.lanrelor.rubik.location.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.location.R;
import com.lanrelor.rubik.location.model.Building;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter.ViewHolderFactory;

public class ListFloorAdapter1 extends FactoryAdapter {

    static class ViewHolder extends ViewHolderFactoryAdapter {
        TextView textView;
        public ViewHolder(View view) {
            // The text view is looked up directly before injection, so it is set whatever the
            // injection binds.
            textView = ButterKnife
                    .findById(view, R.id.list_item_single_key_text);
            ButterKnife.inject(this, view);
        }

        @Override
        public final void bind(Object object) {
            // Every item must be a Building, or the cast throws ClassCastException.
            Building item = (Building) object;
            textView.setText(item.name);
        }

    }

    public ListFloorAdapter1(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_singel_key;
    }

}
