/*
 * Filters the day's doctor list by doctor name for ListItemRegisterDayDoctorAdapter. The first
 * call to performFiltering saves the adapter's current items as allItems, and each later query
 * works from that snapshot. An empty query restores the whole list. Otherwise the matching doctors
 * are published as the adapter's items and the list is told to refresh. The lock on the adapter is
 * held while each copy is taken, because filtering runs off the UI thread.
 */
package com.lanrelor.rubik.registration.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import com.lanrelor.rubik.registration.model.ListItemRegisterDayDoctorModel;

import java.util.ArrayList;
import java.util.List;

/**
     * A filter used to filter the data. Filtering of the data is performed on a
     * separate thread.
     */
    @SuppressLint("DefaultLocale")
    class ListItemRegisterDayDoctorAdapter$DiseaseLetterFilter extends Filter {
        final ListItemRegisterDayDoctorAdapter adapter;

        ListItemRegisterDayDoctorAdapter$DiseaseLetterFilter(ListItemRegisterDayDoctorAdapter adapter) {
            this.adapter = adapter;
        }

        protected Filter.FilterResults performFiltering(CharSequence prefix) {
            Filter.FilterResults results = new Filter.FilterResults();

            // Only the first filter run fills allItems, so the snapshot reflects the items present
            // at that moment.
            if (adapter.allItems == null) {
                synchronized (adapter.lock) {
                    adapter.allItems = new ArrayList(adapter.items);
                }
            }

            // A null or zero-length query gives back a full copy of the snapshot, with count equal
            // to its size.
            if (prefix == null || prefix.length() == 0) {
                ArrayList values;
                synchronized (adapter.lock) {
                    values = new ArrayList(adapter.allItems);
                }
                results.values = values;
                results.count = values.size();
            } else {
                // Lowercasing both sides makes matching case-insensitive, and contains means any
                // substring counts: "li" matches "Dr. Li Ming" and "Dr. Ali".
                String prefixString = prefix.toString().toLowerCase();
                ArrayList values;
                synchronized (adapter.lock) {
                    values = new ArrayList(adapter.allItems);
                }

                final int count = values.size();
                final ArrayList newvalues = new ArrayList();

                for (int i = 0; i < count; i++) {
                    final ListItemRegisterDayDoctorModel word = (ListItemRegisterDayDoctorModel) values.get(i);
                    final String searchString = word.doctor.toLowerCase();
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
