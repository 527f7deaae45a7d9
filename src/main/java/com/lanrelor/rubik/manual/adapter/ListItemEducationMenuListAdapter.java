/*
 * Supplies a list row for each education manual menu entry. It gives FactoryAdapter the row layout
 * and creates a ViewHolder for each inflated row; init then writes the entry's sequence and name
 * into that row's menu text view.
 */
package com.lanrelor.rubik.manual.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.manual.R;
import com.lanrelor.rubik.manual.model.ListItemEducationMenu;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemEducationMenuListAdapter extends FactoryAdapter<ListItemEducationMenu> {

	public ListItemEducationMenuListAdapter(Context context) {
		super(context);
	}
	
	public ListItemEducationMenuListAdapter(Context context,List<ListItemEducationMenu> list) {
		super(context,list);
	}

	@Override
	protected ViewHolderFactory<ListItemEducationMenu> createFactory(View v) {
		return new ViewHolder(v);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_education_menu;
	}

	/**
	 * Looks up the menu TextView once in its constructor, so init only needs to set text on it.
	 */
	static class ViewHolder implements ViewHolderFactory<ListItemEducationMenu> {
		TextView menu;
		
		public ViewHolder(View v){
			menu = ButterKnife.findById(v, R.id.menu);
		}
		
		@Override
		public void init(ListItemEducationMenu from, int position,
				FactoryAdapter<ListItemEducationMenu> factoryAdapter) {
			// Joins seq and name with "、". For example, seq "3" and name "Diet" give "3、Diet". A
			// missing seq is read as "", which gives "、Diet".
			menu.setText(from.seq+"、"+from.name);
		}
	}
	
}
