/*
 * Supplies the day-schedule list with its row layout and view holder. Every row is tappable, and
 * the list offers no filtering.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import com.lanrelor.rubik.registration.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterDaySchduleAdapter extends FactoryAdapter implements Filterable {
    public ListItemRegisterDaySchduleAdapter(Context context, List<?> items) {
        super(context, items);
    }

    @Override
    public boolean isEnabled(int position) {
        // Every schedule row reports itself as enabled.
        return true;

    }

    @Override
    public Filter getFilter() {
        // Callers asking for a filter receive null.
        return null;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_day_schedule;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemRegisterDaySchduleAdapter$ViewHolder(this, view);
    }
}
