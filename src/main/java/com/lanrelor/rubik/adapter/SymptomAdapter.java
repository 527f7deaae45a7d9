/*
 * List adapter that shows plain strings in the symptom row layout. An option set at construction
 * strips the text view's compound drawables from every row.
 */
package com.lanrelor.rubik.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.view.FocusedTrueTextView;
import com.lanrelor.zjskq.R;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

public class SymptomAdapter extends FactoryAdapter {

	/**
	 * hideDrawables is assigned after the field initializer below has run, so bind sees the
	 * constructor argument.
	 */
	public SymptomAdapter(Context context, List<?> items, boolean hideDrawables) {
		super(context, items);
		this.hideDrawables = hideDrawables;
	}

	@Override
    protected final ViewHolderFactory createFactory(View view) {
        return new ViewHolder(this, view);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_symptom;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter {

        FocusedTrueTextView text;
        
        final SymptomAdapter adapter;

        public ViewHolder(SymptomAdapter adapter, View convertView) {
            super();
            this.adapter = adapter;
            text = ButterKnife.findById(convertView, R.id.focusetrue_tv);
        }

        @Override
        public final void bind(Object object) {
            // Items must be Strings, or this cast fails.
            String item = (String) object;
            text.setText(item);
            // When the flag is false, nothing is reset, so rows keep whatever drawables the layout
            // gives them.
            if(adapter.hideDrawables){
            	text.setCompoundDrawables(null, null, null, null);
            }
        }
    }
    
    /**
     * Only the initial value; the constructor overwrites it.
     */
    boolean hideDrawables = false;
}
