/*
 * A department-list adapter that supports filtering by clinic name. getFilter creates one filter
 * and reuses it. The filter fills allItems from the adapter's items on first use, and lock
 * serializes the copies it makes.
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

public class ListItemRegisterDapartListAdapter extends FactoryAdapter implements Filterable {
    public ListItemRegisterDapartListAdapter(Context context, List<?> items) {
        super(context, items);
    }

    @Override
    public Filter getFilter() {
        // One filter instance is created lazily and then reused on every call.
        if (filter == null) {
            filter = new ListItemRegisterDapartListAdapter$DiseaseLetterFilter(this);
        }
        return filter;
    }

    private ListItemRegisterDapartListAdapter$DiseaseLetterFilter filter;

    /**
     * An array with all the original values. This array is used as source for
     * the filtering operation.
     */
    ArrayList allItems;
    /**
     * Shared with the filter; every copy of the snapshot is taken while holding it.
     */
    final Object lock = new Object();

    @Override
    protected final int getLayoutId() {
        return R.layout.list_department_item;
    }

    @Override
    protected final FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ListItemRegisterDapartListAdapter$ViewHolder(this, view);
    }
}
