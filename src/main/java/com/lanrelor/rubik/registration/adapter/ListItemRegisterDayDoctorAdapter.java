/*
 * Lists the day's doctors and can be filtered by doctor name. getFilter creates one filter and
 * reuses it. allItems is the unfiltered snapshot that the filter fills on first use, and lock
 * guards copies of that snapshot. Every row reports itself as enabled, and rows use the
 * department-list layout.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import com.lanrelor.rubik.registration.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterDayDoctorAdapter extends FactoryAdapter implements Filterable {
    public ListItemRegisterDayDoctorAdapter(Context context, List<?> items) {
        super(context, items);
    }

    @Override
    public Filter getFilter() {
        // The filter is built on first request and then returned unchanged on every call.
        if (filter == null) {
            filter = new ListItemRegisterDayDoctorAdapter$DiseaseLetterFilter(this);
        }
        return filter;
    }

    private ListItemRegisterDayDoctorAdapter$DiseaseLetterFilter filter;

    /**
     * An array with all the original values. This array is used as source for
     * the filtering operation.
     */
    ArrayList allItems;
    final Object lock = new Object();

    @Override
    public boolean isEnabled(int position) {
        // Every row can be tapped, whatever its position.
        return true;

    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_department_item;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemRegisterDayDoctorAdapter$ViewHolder(this, view);
    }
}
