/*
 * Binds icon-and-title category models to rows of one item layout through FactoryAdapter. This
 * class supplies the row layout id and a holder for each inflated row view, and the holder's init
 * copies one model's drawable and title into that row.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.resource.R;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.model.ListItemIcoCategoryModel;

public class ListIemCategoryAdapter extends FactoryAdapter<ListItemIcoCategoryModel> {
    public ListIemCategoryAdapter(Context context, List<ListItemIcoCategoryModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemIcoCategoryModel> createFactory(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_image_category;
    }

    /**
     * Looks up both child views once, when the holder is built, so each init call only assigns the
     * model's icon and title to the cached views; the position and adapter arguments are not used.
     */
    class ViewHolder implements ViewHolderFactory<ListItemIcoCategoryModel> {
        private TextView text;
        private ImageView ico;

        public ViewHolder(View v) {
            text = ButterKnife.findById(v, R.id.list_item_image_category_text);
            ico = ButterKnife.findById(v, R.id.list_item_image_category_ico);
        }


        @Override
        public void init(ListItemIcoCategoryModel model, int position, FactoryAdapter<ListItemIcoCategoryModel> adapter) {
            ico.setImageDrawable(model.icon);
            text.setText(model.title);
        }
    }
}
