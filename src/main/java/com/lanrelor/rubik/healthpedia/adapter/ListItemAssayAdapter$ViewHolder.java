/*
 * Binds one single-key list row by writing the item's getKey text into a title view. The
 * constructor looks up that view once, and each bind reuses it.
 */
package com.lanrelor.rubik.healthpedia.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.healthpedia.R;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter.AdapterSingleKeyListener;
import zj.health.patient.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemAssayAdapter$ViewHolder extends ViewHolderFactoryAdapter
{

    @Override
    public final void bind(Object obj)
    {
        // Items must implement AdapterSingleKeyListener. Any other type throws
        // ClassCastException here.
        obj = (AdapterSingleKeyListener)obj;
        titleView.setText(((AdapterSingleKeyListener) (obj)).getKey());
    }



	TextView titleView;
    /**
     * Finds list_item_single_key_text in the row view once, so later bind calls only set the text.
     */
    public ListItemAssayAdapter$ViewHolder(View view)
    {
        titleView = ButterKnife.findById(view, R.id.list_item_single_key_text);
    }
}
