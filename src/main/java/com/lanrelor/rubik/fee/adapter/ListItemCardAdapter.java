/*
 * Binds TreateCardModel items to rows of list_item_key_value_price, with the card's name as the
 * key text and its patient_id as the value text. Each holder finds its two TextViews once in its
 * constructor, and init writes one item's fields into them.
 */
package com.lanrelor.rubik.fee.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.fee.R;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.TreateCardModel;

public class ListItemCardAdapter extends FactoryAdapter<TreateCardModel> {
    public ListItemCardAdapter(Context context, List<TreateCardModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<TreateCardModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        // The same row layout is used by ListItemSearchAdapter, so both rely on its key and value
        // ids.
        return R.layout.list_item_key_value_price;
    }

    class ViewHolder implements ViewHolderFactory<TreateCardModel> {

        TextView key;
        TextView value;

        public ViewHolder(View view) {
            key = ButterKnife.findById(view, R.id.key);
            value = ButterKnife.findById(view, R.id.value);

        }

        /**
         * Both texts are set on every call, so no text from an earlier item remains when a holder
         * is filled again.
         */
        @Override
        public void init(TreateCardModel item, int position, FactoryAdapter<TreateCardModel> adapter) {

            key.setText(item.name);
            value.setText(item.patient_id);
        }

    }
}
