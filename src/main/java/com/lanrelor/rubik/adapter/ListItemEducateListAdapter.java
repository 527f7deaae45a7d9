/*
 * List adapter that shows each EducateModel's health_name in the single-key row layout and
 * supports text filtering. The first filter run copies the current items into originalItems, and
 * every later run filters that copy with a case-insensitive substring match on health_name.
 * publishResults replaces the adapter's items with the matches and notifies the list.
 */
package com.lanrelor.rubik.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.lanrelor.zjskq.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.EducateModel;

public class ListItemEducateListAdapter extends FactoryAdapter implements Filterable {

    public ListItemEducateListAdapter(Context context, List<?> items) {
        super(context, items);
    }
    
    @Override
    protected final ViewHolderFactory createFactory(View view) {
        return new ViewHolder(this, view);
    }
    
    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_singel_key;
    }
    
    static class ViewHolder extends ViewHolderFactoryAdapter {
    	
    	final ListItemEducateListAdapter adapter;
    	TextView text;
    					    	
		public ViewHolder(ListItemEducateListAdapter adapter, View convertView) {
			super();
			this.adapter = adapter;
			this.text = ButterKnife.findById(convertView, R.id.list_item_single_key_text);
		}

        @Override
        public final void bind(Object object) {
        	// Items must be EducateModel instances; anything else fails this cast.
        	EducateModel item = (EducateModel) object;
        	text.setText(item.health_name);
        }
        
    }
    
    /** A lock used when modifying the value of {@link #originalItems}. Any code  that needs to modify it should acquire this lock first  */
    final Object lock = new Object();
    
    /** Contains all the items used in the adapter */
    ArrayList originalItems;
    
    /**
     * Built on first call to getFilter and returned on every later call.
     */
    private DiseaseLetterFilter diseaseLetterFilter;
    
	@Override
	public Filter getFilter() {
		if (diseaseLetterFilter == null) {
            diseaseLetterFilter = new DiseaseLetterFilter(this);
        }

        return diseaseLetterFilter;
	}
	
	/**
	 * The annotation suppresses lint's warning about toLowerCase using the default locale.
	 */
	@SuppressLint("DefaultLocale")
    static class DiseaseLetterFilter extends Filter {

    	final ListItemEducateListAdapter adapter;

        private DiseaseLetterFilter(ListItemEducateListAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        /**
         * Runs off the UI thread per the Filter contract, so originalItems is read only by copying
         * it under the lock.
         */
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // Set only when still null, so the full list is the one present at the first filter.
            // Later filtering never shrinks this source.
            if (adapter.originalItems == null) {
                synchronized (adapter.lock) {
                    adapter.originalItems = new ArrayList(adapter.items);
                }
            }

            // A null or empty query restores every item from the snapshot.
            if (prefix == null || prefix.length() == 0) {
                ArrayList list;
                synchronized (adapter.lock) {
                    list = new ArrayList(adapter.originalItems);
                }
                results.values = list;
                results.count = list.size();
            } else {
                String prefixString = prefix.toString().toLowerCase();

                ArrayList values;
                synchronized (adapter.lock) {
                    values = new ArrayList(adapter.originalItems);
                }

                final int count = values.size();
                final ArrayList newValues = new ArrayList();
                
                for (int i = 0; i < count; i++) {
                	EducateModel value = (EducateModel) values.get(i);
                	String referenceString = value.health_name.toLowerCase();
                	
                	// Substring test on lowercased text: the query "Tooth" becomes "tooth" and
                	// matches "Baby tooth care".
                	if (referenceString.contains(prefixString)) {
                		newValues.add(value);
                	}
                }
                
                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }
        
        /**
         * The filtered list replaces the adapter's items while originalItems keeps the full set
         * for the next query.
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
        	adapter.items = (List) results.values;
        	if (results.count >= 0) {
        		adapter.notifyDataSetChanged();
        	} else {
        		adapter.notifyDataSetInvalidated();
        	}
        }
    }
}
