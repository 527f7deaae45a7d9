/*
 * Lists ListItemPossibleSymptomModel entries by their symptom text, reusing the single-key row
 * layout of the body and disease lists. FactoryAdapter gets that layout id and one holder per row
 * view; the holder finds the text view once and sets it to the item's symptom on every init,
 * ignoring the position and adapter arguments.
 */
package com.lanrelor.rubik.symptom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.symptom.R;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;

public class ListItemPossibleSymptomAdapter extends FactoryAdapter<ListItemPossibleSymptomModel> {

    public ListItemPossibleSymptomAdapter(Context con,
                                          List<ListItemPossibleSymptomModel> data) {
        super(con, data);
    }

    @Override
    protected ViewHolderFactory<ListItemPossibleSymptomModel> createFactory(View v) {
        return new ViewHolder(v);
    }

    class ViewHolder extends ViewHolderFactoryAdapter<ListItemPossibleSymptomModel> {
        TextView key;

        public ViewHolder(View v) {
            key = ButterKnife.findById(v, R.id.list_item_single_key_text);
        }

        @Override
        public void init(ListItemPossibleSymptomModel item, int position, FactoryAdapter<ListItemPossibleSymptomModel> ad) {
            key.setText(item.symptom);
        }

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

}
