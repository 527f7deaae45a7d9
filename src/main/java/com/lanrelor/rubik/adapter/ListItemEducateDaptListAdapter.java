/*
 * List adapter that shows each ListItemEducateDeptModel's dept_name in the single-key row layout
 * and can filter rows by text. On the first filter run the current items are copied into
 * originalItems. Every later run filters that copy with a case-insensitive substring match on
 * dept_name. publishResults then swaps the adapter's items for the result and notifies the list.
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
import zj.health.patient.model.ListItemEducateDeptModel;

public class ListItemEducateDaptListAdapter extends FactoryAdapter implements Filterable {
	
    public ListItemEducateDaptListAdapter(Context context, List<?> items) {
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
    	
    	final ListItemEducateDaptListAdapter adapter;
    	TextView text;
    					    	
		public ViewHolder(ListItemEducateDaptListAdapter adapter, View convertView) {
			super();
			this.adapter = adapter;
			this.text = ButterKnife.findById(convertView, R.id.list_item_single_key_text);
		}

        @Override
        public final void bind(Object object) {
        	// Items must be ListItemEducateDeptModel; any other type throws ClassCastException
        	// here.
        	ListItemEducateDeptModel item = (ListItemEducateDeptModel) object;
        	text.setText(item.dept_name);
        }
        
    }
    
    /** A lock used when modifying the value of {@link #originalItems}. Any code  that needs to modify it should acquire this lock first  */
    final Object lock = new Object();
    
    /** Contains all the items used in the adapter */
    ArrayList originalItems;
    
    /**
     * Created lazily in getFilter and then reused, so every filter call goes through one instance.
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
	 * Lowercasing below uses the default locale; the annotation silences the lint warning about
	 * that.
	 */
	@SuppressLint("DefaultLocale")
    static class DiseaseLetterFilter extends Filter {

    	final ListItemEducateDaptListAdapter adapter;

        private DiseaseLetterFilter(ListItemEducateDaptListAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        /**
         * Per the Filter contract this runs on a worker thread, so each branch copies
         * originalItems under the lock and iterates over the copy outside it.
         */
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The snapshot is taken only once, from the items current at the first filter. Later
            // queries start from this snapshot, not from the already filtered adapter.items.
            if (adapter.originalItems == null) {
                synchronized (adapter.lock) {
                    adapter.originalItems = new ArrayList(adapter.items);
                }
            }

            // A null or empty query yields a copy of the full snapshot.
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
                	ListItemEducateDeptModel value = (ListItemEducateDeptModel) values.get(i);
                	String referenceString = value.dept_name.toLowerCase();
                	
                	// Matches anywhere in the name, not only at the start: the query "ENT"
                	// lowercases to "ent" and matches "dental".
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
         * Runs on the UI thread. The adapter's items become the filtered copy, so originalItems
         * stays whole for the next query.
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
