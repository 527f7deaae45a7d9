/*
 * Lists articles as single lines of text using the list_item_singel_key layout. Each line shows
 * the string returned by getKey, which ListItemActicleModel implements as its title.
 * FactoryAdapter supplies the layout id, builds one holder per row view and calls init once per
 * item bound.
 */
package com.lanrelor.rubik.article.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.article.R;
import com.lanrelor.rubik.article.model.ListItemActicleModel;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

public class MedicineNewsAdapter extends FactoryAdapter<ListItemActicleModel> {

    public MedicineNewsAdapter(Context context, List<ListItemActicleModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemActicleModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends ViewHolderFactoryAdapter<ListItemActicleModel> {

        TextView key;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
            key= ButterKnife.findById(view, R.id.list_item_single_key_text);;
        }

        @Override
        public void init(ListItemActicleModel item) {
            // The text comes through getKey, the AdapterSingleKeyListener method, rather than from
            // a field read directly.
            key.setText(item.getKey());
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }
}
