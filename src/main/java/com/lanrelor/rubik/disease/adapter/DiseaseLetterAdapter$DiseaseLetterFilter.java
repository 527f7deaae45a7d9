package com.lanrelor.rubik.disease.adapter;

import android.annotation.SuppressLint;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.model.Disease;

@SuppressLint("DefaultLocale")
class DiseaseLetterAdapter$DiseaseLetterFilter extends Filter {
	final DiseaseLetterAdapter adapter;

	DiseaseLetterAdapter$DiseaseLetterFilter(DiseaseLetterAdapter new_adapter) {
		super();
		adapter = new_adapter;
	}

	@Override
	protected FilterResults performFiltering(CharSequence constraint) {
		FilterResults filterResults = new FilterResults();
		// Initially we want to save a copy of all our items
		if (adapter.backupList == null) {
			synchronized (adapter.lock) {
				adapter.backupList = new ArrayList<Disease>(adapter.items);
			}
		}
		ArrayList<Disease> results;
		if (constraint == null || constraint.length() == 0) {
			// If we don't have a constraint, just return the backup copy
			synchronized (adapter.lock) {
				// Copied under the lock so a concurrent addAll cannot change the list while it is
				// read.
				results = new ArrayList<Disease>(adapter.backupList);
			}
			filterResults.values = results;
			filterResults.count = results.size();
		} else {
			// Case-insensitive substring match on name. toLowerCase uses the default locale.
			String constanceString = constraint.toString().toLowerCase();
			// Get what we need to compare against
			ArrayList<Disease> compareList;
			synchronized (adapter.lock) {
				compareList = new ArrayList<Disease>(adapter.backupList);
			}
			int compareListSize = compareList.size();
			// Create a new list to add successful matches to
			results = new ArrayList<Disease>();
			for (int i = 0; i < compareListSize; i++) {
				Disease item = compareList.get(i);
				// The item's name contains the query
				if (item.diseaseName.toLowerCase().contains(constanceString)) {
					results.add(item);
				}
			}
			filterResults.values = results;
			filterResults.count = results.size();
		}
		return filterResults;
	}

	@Override
	protected void publishResults(CharSequence constraint, FilterResults results) {
		// Replaces the adapter's list. Zero matches report the change and then invalidate the
		// view.
		adapter.items = (List<Disease>) results.values;
		if (results.count > 0) {
			adapter.notifyDataSetChanged();
		} else {
			adapter.notifyDataSetChanged();
			adapter.notifyDataSetInvalidated();
		}
	}
}
