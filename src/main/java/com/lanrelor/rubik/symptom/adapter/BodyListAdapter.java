/*
 * Shows a list of ListItemBodyModel rows, each as one text view holding the model's key, which for
 * this model is its name. FactoryAdapter receives the list_item_singel_key layout id and one
 * holder per row view; the holder finds the text view once and then sets its text on each init
 * call.
 */
package com.lanrelor.rubik.symptom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.symptom.R;
import com.lanrelor.rubik.symptom.model.ListItemBodyModel;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

public class BodyListAdapter extends FactoryAdapter<ListItemBodyModel> {
    public BodyListAdapter(Context con) {
        super(con);
    }

    public BodyListAdapter(Context con, List<ListItemBodyModel> data) {
        super(con, data);
    }

    @Override
    protected ViewHolderFactory<ListItemBodyModel> createFactory(View v) {
        return new ViewHolder<ListItemBodyModel>(v);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    /**
     * The holder is generic over any AdapterSingleKeyListener, so it depends only on getKey and on
     * no body-specific field.
     */
    class ViewHolder<E extends AdapterSingleKeyListener> implements ViewHolderFactory<E> {
        TextView key;

        public ViewHolder(View v) {
            key = ButterKnife.findById(v, R.id.list_item_single_key_text);
        }

        @Override
        public void init(E item, int position, FactoryAdapter<E> adapter) {
            key.setText(item.getKey());
        }
    }
}
