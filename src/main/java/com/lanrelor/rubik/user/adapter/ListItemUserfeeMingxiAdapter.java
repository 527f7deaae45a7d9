/*
 * Adapter for the fee detail list. It gives FactoryAdapter the list_item_user_fee_mingxi layout
 * and makes a ListItemUserfeeMingxiAdapter$ViewHolder for each row view.
 */
package com.lanrelor.rubik.user.adapter;

import com.lanrelor.rubik.user.R;
import android.content.Context;
import android.view.View;


import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemUserfeeMingxiAdapter extends FactoryAdapter {
    public ListItemUserfeeMingxiAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_user_fee_mingxi;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemUserfeeMingxiAdapter$ViewHolder(this, view);
    }

}
