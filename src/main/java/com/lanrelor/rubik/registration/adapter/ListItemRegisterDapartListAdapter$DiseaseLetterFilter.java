/*
 * Filters the department list by clinic name for ListItemRegisterDapartListAdapter. On its first
 * run performFiltering copies the adapter's items into allItems, so every later query searches
 * that first snapshot, not the already filtered list. Filter runs performFiltering on a worker
 * thread and publishResults on the UI thread. The adapter's lock guards the copies made between
 * the two threads.
 */
package com.lanrelor.rubik.registration.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import com.lanrelor.rubik.registration.model.ListItemRegisterDepartModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter used to filter the data. Filtering of the data is performed on a
 * separate thread.
 */
@SuppressLint("DefaultLocale")
class ListItemRegisterDapartListAdapter$DiseaseLetterFilter extends Filter {
    final ListItemRegisterDapartListAdapter adapter;

    ListItemRegisterDapartListAdapter$DiseaseLetterFilter(ListItemRegisterDapartListAdapter adapter) {
        this.adapter = adapter;
    }

    protected Filter.FilterResults performFiltering(CharSequence prefix) {
        Filter.FilterResults results = new Filter.FilterResults();

        // The snapshot is taken only once, so items set on the adapter after the first filter are
        // not searched.
        if (adapter.allItems == null) {
            synchronized (adapter.lock) {
                adapter.allItems = new ArrayList(adapter.items);
            }
        }

        // An empty or null query returns a copy of the full snapshot, which restores the
        // unfiltered list.
        if (prefix == null || prefix.length() == 0) {
            ArrayList values;
            synchronized (adapter.lock) {
                values = new ArrayList(adapter.allItems);
            }
            results.values = values;
            results.count = values.size();
        } else {
            // Matching ignores case and finds the query anywhere in the name: "ENT" matches
            // "Pediatric ENT", not only names that begin with it.
            String prefixString = prefix.toString().toLowerCase();
            ArrayList values;
            synchronized (adapter.lock) {
                values = new ArrayList(adapter.allItems);
            }

            final int count = values.size();
            final ArrayList newvalues = new ArrayList();

            for (int i = 0; i < count; i++) {
                final ListItemRegisterDepartModel word = (ListItemRegisterDepartModel) values.get(i);
                final String searchString = word.clinicName.toLowerCase();
                if (searchString.contains(prefixString)) {
                    newvalues.add(word);
                }
            }
            results.values = newvalues;
            results.count = newvalues.size();
        }
        return results;

    }

    protected void publishResults(CharSequence constraint,
                                  Filter.FilterResults results) {

        //noinspection unchecked
        adapter.items =
                (List<?>) results.values;
        if (results.count >= 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }

    }
}
