/*
 * Adapts first-aid items to single-key rows. getLayoutId supplies list_item_singel_key, the same
 * layout the assay adapter uses. createViewHolder pairs each row view with
 * ListItemFristAidAdapter$ViewHolder to display the item's key.
 */
package com.lanrelor.rubik.healthpedia.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.healthpedia.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter.ViewHolderFactory;

public class ListItemFristAidAdapter extends FactoryAdapter {

    public ListItemFristAidAdapter(Context context,
            List data) {
        super(context, data);
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View v) {
        return new ListItemFristAidAdapter$ViewHolder(v);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_singel_key;
    }
}
