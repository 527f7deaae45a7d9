/*
 * Fills a single row layout with a model's key and value text, without any per-position styling.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.resource.R;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.model.KeyValueModel;

public class DetailKeyValueNoArrowAdapter extends FactoryAdapter<KeyValueModel> {
    public DetailKeyValueNoArrowAdapter(Context ctx, List<KeyValueModel> data) {
        super(ctx, data);
    }

    @Override
    protected ViewHolderFactory<KeyValueModel> createFactory(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected int getLayoutResourceId() {
        // Every row uses this one layout, which must contain key and value views.
        return R.layout.list_item_key_value_noback;
    }

    class ViewHolder implements ViewHolderFactory<KeyValueModel> {
        TextView key;
        TextView value;

        public ViewHolder(View v) {
            key = ButterKnife.findById(v, R.id.key);
            value = ButterKnife.findById(v, R.id.value);
        }

        @Override
        public void init(KeyValueModel s, int position, FactoryAdapter<KeyValueModel> adapter) {
            key.setText(s.key);
            value.setText(s.value);
        }
    }
}
