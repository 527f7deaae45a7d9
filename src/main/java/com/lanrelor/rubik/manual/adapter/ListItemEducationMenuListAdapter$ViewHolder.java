/*
 * Row holder for the menu list. The constructor looks up the R.id.menu text view once per row.
 * bind casts each item to ListItemEducationMenu and shows its number and title joined by "、", such
 * as "3、Basics".
 */
package com.lanrelor.rubik.manual.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.manual.R;
import com.lanrelor.rubik.manual.model.ListItemEducationMenu;

import zj.health.patient.ViewFinder;
import zj.health.patient.adapter.FactoryAdapter;

class ListItemEducationMenuListAdapter$ViewHolder implements FactoryAdapter.ViewHolderFactory {

    TextView nameView;

	@Override
	public final void bind(Object data, int position) {
		ListItemEducationMenu item = (ListItemEducationMenu) data;
        nameView.setText(item.number + "、" + item.title);
	}

	public ListItemEducationMenuListAdapter$ViewHolder(View root) {
    	nameView = ViewFinder.findView(root, R.id.menu);
    }

}
