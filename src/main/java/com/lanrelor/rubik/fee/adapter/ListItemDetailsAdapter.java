/*
 * Fills each row of list_item_details with one itemised charge: item name, charge category,
 * quantity with its unit, and unit price. Each holder looks up its four TextViews once in its
 * constructor. init then overwrites all four for the item it is given, so nothing from a previous
 * item stays on the row.
 */
package com.lanrelor.rubik.fee.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.fee.R;
import com.lanrelor.rubik.fee.model.ListItemSearchDetailsModel;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemDetailsAdapter extends FactoryAdapter<ListItemSearchDetailsModel> {
    public ListItemDetailsAdapter(Context context, List<ListItemSearchDetailsModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemSearchDetailsModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_details;
    }

    class ViewHolder implements ViewHolderFactory<ListItemSearchDetailsModel> {
        TextView name;
        TextView sort;
        TextView unit;
        TextView price;

        public ViewHolder(View view) {
            name = ButterKnife.findById(view, R.id.tv_name);
            sort = ButterKnife.findById(view, R.id.tv_sort);
            unit = ButterKnife.findById(view, R.id.tv_unit);
            price = ButterKnife.findById(view, R.id.tv_price);

        }

        /**
         * ItemTotal must be non-null, since indexOf is called on it.
         */
        @Override
        public void init(ListItemSearchDetailsModel item, int position,
                FactoryAdapter<ListItemSearchDetailsModel> adapter) {
            name.setText(item.ItemName);
            sort.setText(item.ChargeName);
            String count = item.ItemTotal;
            // 数量只显示整数部分
            int dot = count.indexOf(".");
            // Keeps only the text before the first dot, with no rounding. For example, "3.00" with
            // unit "box" shows "3 box", "2.9" shows "2 box", and "2" is kept whole.
            unit.setText((dot >= 0 ? count.substring(0, dot) : count) + " " + item.ItemUnit);
            // The unit price is shown as received after the yuan sign.
            price.setText("￥" + item.ItemPrice);
        }

    }
}
