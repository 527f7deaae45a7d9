/*
 * Binds key/value rows into two row layouts chosen by view type, and picks each row's background
 * from its place in the list. The first and middle rows use the centre background and the last row
 * of a multi-row list uses the bottom one.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.resource.R;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.model.KeyValueModel;
import zj.health.patient.utils.Utils;

public class DetailKeyValueAdapter extends MultiTypeFactoryAdapter<KeyValueModel> {
    public DetailKeyValueAdapter(Context ctx, List<KeyValueModel> data) {
        super(ctx, data);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    protected int getChildLayoutId(int type) {
        // Type 0 uses the plain key/value layout; every other type uses the "_1" variant.
        return type == 0 ? R.layout.list_item_detail_key_value : R.layout.list_item_detail_key_value_1;
    }

    @Override
    protected MultiTypeViewHolderFactory<KeyValueModel> createViewHolder(View v, int type) {
        // Both layouts are bound by the same holder, so each must contain key, value and
        // list_item_detail_layout.
        return new ViewHolder(v);
    }

    class ViewHolder implements MultiTypeViewHolderFactory<KeyValueModel> {
        TextView key;
        TextView value;
        View frame;

        public ViewHolder(View v) {
            key = ButterKnife.findById(v, R.id.key);
            value = ButterKnife.findById(v, R.id.value);
            frame = ButterKnife.findById(v, R.id.list_item_detail_layout);
        }

        @Override
        public void init(KeyValueModel s, int position, MultiTypeFactoryAdapter<?> adapter) {
            key.setText(s.key);
            value.setText(s.value);
            // The first row always gets the centre background; with 3 rows, positions 0 and 1 get
            // centre and position 2 gets bottom, and a single row gets centre.
            if (position == 0) {
                if (adapter.getCount() > 1)
                    frame.setBackgroundResource(Utils.getResId(frame, R.attr.bg_list_center_unselect));
                else
                    frame.setBackgroundResource(Utils.getResId(frame, R.attr.bg_list_center_unselect));
            } else if (adapter.getCount() - 1 == position) {
                frame.setBackgroundResource(Utils.getResId(frame, R.attr.bg_list_bottom_unselect));
            } else {
                frame.setBackgroundResource(Utils.getResId(frame, R.attr.bg_list_center_unselect));
            }
            // Zero padding clears any padding the new background drawable may apply to the frame.
            frame.setPadding(0, 0, 0, 0);
        }
    }
}
