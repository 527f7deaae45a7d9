/*
 * Holds the name TextView of one department row; it is looked up once when the holder is made and
 * reused for every item the row later shows.
 */
package com.lanrelor.rubik.registration.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.ListItemRegisterDepartModel;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

/**
 * Shows the department name in the single text view of the department row.
 */
class ListItemRegisterDapartListAdapter$ViewHolder implements FactoryAdapter.ViewHolderFactory {
    final ListItemRegisterDapartListAdapter adapter;
    TextView nameView;

    @Override
    public final void bind(Object item, int position) {
        // The item must be a ListItemRegisterDepartModel; any other type throws ClassCastException
        // here.
        nameView.setText(((ListItemRegisterDepartModel) item).clinicName);
    }

    public ListItemRegisterDapartListAdapter$ViewHolder(ListItemRegisterDapartListAdapter adapter, View view) {
        this.adapter = adapter;
        this.nameView = ButterKnife.findById(view, R.id.list_item_single_key_text);
    }
}
