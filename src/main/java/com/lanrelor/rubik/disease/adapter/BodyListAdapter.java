/*
 * Shows ListItemBodyModel entries as single-line text rows. The FactoryAdapter base gets the row
 * layout id from getLayoutResourceId and a holder for each row view from createFactory. The
 * holder's init then copies the model's getKey() into the row's text view.
 */
package com.lanrelor.rubik.disease.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.disease.R;
import com.lanrelor.rubik.disease.model.ListItemBodyModel;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

public class BodyListAdapter extends FactoryAdapter<ListItemBodyModel> {
    public BodyListAdapter(Context context) {
        super(context);
    }

    public BodyListAdapter(Context context, List<ListItemBodyModel> mDatas) {
        super(context, mDatas);
    }

    @Override
    protected ViewHolderFactory<ListItemBodyModel> createFactory(View view) {
        return new ViewHolder<>(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    /**
     * Because createFactory uses the diamond, E is inferred as ListItemBodyModel, so that model
     * must implement AdapterSingleKeyListener, which supplies getKey().
     */
    class ViewHolder<E extends AdapterSingleKeyListener> implements ViewHolderFactory<E> {
        TextView key;

        public ViewHolder(View view) {
            // The text view lookup runs once, in the constructor, so init only has to set the
            // text.
            key = ButterKnife.findById(view, R.id.list_item_single_key_text);
        }

        @Override
        public void init(E datas, int position, FactoryAdapter<E> adapter) {
            key.setText(datas.getKey());
        }
    }
}
