/*
 * Binds a first-aid row by writing the item's getKey value into a title view. The constructor
 * finds the view once, so every bind call reuses that reference.
 */
package com.lanrelor.rubik.healthpedia.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.healthpedia.R;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter.AdapterSingleKeyListener;
import zj.health.patient.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

class ListItemFristAidAdapter$ViewHolder extends ViewHolderFactoryAdapter
{

    @Override
    public final void bind(Object obj)
    {
        // List items must implement AdapterSingleKeyListener, or this cast throws
        // ClassCastException.
        obj = (AdapterSingleKeyListener)obj;
        titleView.setText(((AdapterSingleKeyListener) (obj)).getKey());
    }



	TextView titleView;
    /**
     * Looks up list_item_single_key_text inside the given row view. A row without that id leaves
     * titleView null.
     */
    public ListItemFristAidAdapter$ViewHolder(View view)
    {
        titleView = ButterKnife.findById(view, R.id.list_item_single_key_text);
    }
}
