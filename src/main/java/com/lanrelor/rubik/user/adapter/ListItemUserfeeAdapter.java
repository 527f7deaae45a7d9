/*
 * Adapter for the fee list. It supplies FactoryAdapter with the list_item_user_fee layout and a
 * ListItemUserfeeAdapter$ViewHolder for each row view.
 */
package com.lanrelor.rubik.user.adapter;

import com.lanrelor.rubik.user.R;
import android.content.Context;
import android.view.View;


import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemUserfeeAdapter extends FactoryAdapter {
    public ListItemUserfeeAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_user_fee;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemUserfeeAdapter$ViewHolder(this, view);
    }

}
