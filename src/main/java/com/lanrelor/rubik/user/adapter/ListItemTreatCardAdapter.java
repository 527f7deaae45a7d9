/*
 * Shows each TreateCardModel as a row of the list_item_treat_card layout. createFactory hands the
 * base FactoryAdapter a ViewHolder that looks up the row's views once, and init copies an item's
 * name, phone, card numbers and sex icon into them; remove drops an entry by position.
 */
package com.lanrelor.rubik.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.rubik.user.R;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.TreateCardModel;

public class ListItemTreatCardAdapter extends FactoryAdapter<TreateCardModel> {

	public ListItemTreatCardAdapter(Context context,
			List<TreateCardModel> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<TreateCardModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_treat_card;
	}

	/**
	 * The argument is a position in items, not a record id; negative values or ones at or past the
	 * size are ignored, so with three items remove(3) changes nothing.
	 */
	public void remove(int id) {
		if (items != null && items.size() > id && id > -1) {
			items.remove(id);
			notifyDataSetChanged();
		}
	}

	class ViewHolder implements ViewHolderFactory<TreateCardModel> {

		private TextView tv_name;
		private TextView tv_phone;
		private TextView tv_treat_card;
		private TextView tv_id_card;
		private TextView tv_barcode;
		private ImageView tv_sex;

		public ViewHolder(View view) {
			tv_name = ButterKnife.findById(view, R.id.name);
			tv_phone = ButterKnife.findById(view, R.id.phone);
			tv_treat_card = ButterKnife.findById(view, R.id.treate_card);
			tv_id_card = ButterKnife.findById(view, R.id.id_card);
			tv_sex = ButterKnife.findById(view, R.id.sex);
			tv_barcode = ButterKnife.findById(view, R.id.tv_barcode);
		}

		@Override
		public void init(TreateCardModel item, int position,
				FactoryAdapter<TreateCardModel> adapter) {

			if (item != null) {
				tv_name.setText(item.name);
				tv_phone.setText(item.phone);
				tv_treat_card.setText(item.treat_card);
				tv_id_card.setText(item.id_card);

				// Only the exact string 男 picks the man drawable; any other value shows feman.
				if (item.sex.equals("男")) {
					tv_sex.setImageResource(R.drawable.man);
				} else {
					tv_sex.setImageResource(R.drawable.feman);
				}
			}

		}
	};
}
