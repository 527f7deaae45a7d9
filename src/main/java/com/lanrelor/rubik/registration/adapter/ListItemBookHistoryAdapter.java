/*
 * Supplies the booking-history list with the list_item_history layout and a view holder for it,
 * leaving row handling to FactoryAdapter.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.registration.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemBookHistoryAdapter extends FactoryAdapter {
    private Context context;

    public ListItemBookHistoryAdapter(Context context, List<?> items) {
        super(context, items);
        this.context=context;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_history;
    }

    @Override
    protected final ViewHolderFactory createViewHolder(View view) {
        // Each holder keeps a reference to this adapter and to the row views it found.
        return new ListItemBookHistoryAdapter$ViewHolder(this, view);
    }
}
