/*
 * Shows each charge category of a stay as one row of list_item_key_value_price. The category name
 * is the key text and its total, after the yuan sign, is the value text. The holder finds both
 * TextViews once, and init rewrites them for each item.
 */
package com.lanrelor.rubik.fee.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.fee.R;
import com.lanrelor.rubik.fee.model.ListItemSearchModel;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemSearchAdapter extends FactoryAdapter<ListItemSearchModel> {
    public ListItemSearchAdapter(Context context, List<ListItemSearchModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemSearchModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_key_value_price;
    }

    class ViewHolder implements ViewHolderFactory<ListItemSearchModel> {


        TextView item_name;
        TextView price;


        public ViewHolder(View view) {

            // The layout's key and value ids are reused here: key holds the charge name and value
            // the amount.
            item_name = ButterKnife.findById(view, R.id.key);
            price = ButterKnife.findById(view, R.id.value);

        }

        /**
         * The amount is not reformatted, e.g. a TotalMoeny of "86.5" shows as "￥86.5".
         */
        @Override
        public void init(ListItemSearchModel item, int position, FactoryAdapter<ListItemSearchModel> adapter) {
            item_name.setText(item.ChargeName);
            price.setText("￥" + item.TotalMoeny);
        }
    }
}
