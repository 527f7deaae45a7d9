/*
 * Adapts vaccine items to key-value rows. getLayoutId supplies list_item_key_value, and
 * createViewHolder wraps each row view in ListItemVaccineAdapter$ViewHolder, which fills in the
 * name and the optional date.
 */
package com.lanrelor.rubik.healthpedia.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.healthpedia.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemVaccineAdapter extends FactoryAdapter {
    public ListItemVaccineAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_key_value;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemVaccineAdapter$ViewHolder(view);
    }
}
