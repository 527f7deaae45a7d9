/*
 * Lists items by their key text in single-line rows, with FactoryAdapter typed to
 * AdapterSingleKeyListener. Any model that implements getKey, such as the article model, can be
 * shown without its own adapter. The holder reads one TextView from the inflated row and writes
 * the key into it.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.resource.R;

import java.util.List;

import butterknife.ButterKnife;

public class StringFactroyAdapter<E extends FactoryAdapter.AdapterSingleKeyListener> extends FactoryAdapter<FactoryAdapter.AdapterSingleKeyListener> {

    public StringFactroyAdapter(Context context) {
        super(context);
    }

    public StringFactroyAdapter(Context context, List<AdapterSingleKeyListener> datas) {
        super(context, datas);
    }


    @Override
    protected ViewHolderFactory<AdapterSingleKeyListener> createFactory(View view) {
        return new ViewHolder<>(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    /**
     * Extends ViewHolderFactoryAdapter and overrides its one-argument init, so only the model
     * reaches the row; position and adapter are not passed in.
     */
    class ViewHolder<E extends AdapterSingleKeyListener> extends ViewHolderFactoryAdapter<E> {
        TextView key;

        public ViewHolder(View view) {
            key = ButterKnife.findById(view, R.id.list_item_single_key_text);
        }

        @Override
        public void init(E model) {
            key.setText(model.getKey());
        }
    }
}
