/*
 * Adapts a list of single-key items to rows. getLayoutId names the list_item_singel_key layout for
 * each row. createViewHolder wraps that row view in ListItemAssayAdapter$ViewHolder, which shows
 * each item's key text.
 */
package com.lanrelor.rubik.healthpedia.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.healthpedia.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemAssayAdapter extends FactoryAdapter {
    public ListItemAssayAdapter(Context context,
            List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_singel_key;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View v) {
        return new ListItemAssayAdapter$ViewHolder(v);
    }
}
