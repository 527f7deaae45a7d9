/*
 * Renders key and value pairs as label and value rows, and colours each value by the item's type.
 * Each holder looks up its two text views once, then sets both texts and a colour in init.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.KeyValueModel;

public class RegisterDetailKeyValueAdapter extends
		FactoryAdapter<KeyValueModel> {

	public RegisterDetailKeyValueAdapter(Context context, List<KeyValueModel> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<KeyValueModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_register_detail_key_value;
	}
	
	class ViewHolder implements ViewHolderFactory<KeyValueModel> {
        TextView key;
        TextView value;
        /**
         * The row view is kept so that init can reach its Resources for the colour lookup.
         */
        View view;
        public ViewHolder(View view) {
        	this.view = view;
        	key = ButterKnife.findById(view, R.id.key);
        	value = ButterKnife.findById(view, R.id.value);
        }

		@Override
		public void init(KeyValueModel item, int position,
				FactoryAdapter<KeyValueModel> adapter) {
			key.setText(item.key);
			value.setText(item.value);
			// Only type 0 gets the resource colour; any other value, such as 1 or -1, paints the
			// value red. Both branches set a colour, so a reused row never keeps the previous
			// row's colour.
			if(item.type == 0) {
				value.setTextColor(view.getResources().getColor(R.color.res_checkbox_uncheck));
			} else {
				value.setTextColor(Color.RED);
			}
		}
    }
}
