/*
 * Shows a list of DetailModel entries as two kinds of non-clickable rows, titles and content, each
 * with its own layout and view holder. For a given type number, getChildLayoutId picks the row
 * layout and createViewHolder picks the holder that binds its text view. Both methods map 0 to the
 * title form and 1 to the content form.
 */
package com.lanrelor.rubik.healthpedia.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.healthpedia.R;
import com.lanrelor.rubik.healthpedia.model.DetailModel;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;

public class DetailAdapter extends MultiTypeFactoryAdapter<DetailModel> {

    public DetailAdapter(Context context, List<DetailModel> items) {
        super(context, items);
    }


    @Override
    public int getViewTypeCount() {
        // Two row types, matching the 0 and 1 cases handled below.
        return 2;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row reports itself disabled, so list rows are neither clickable nor selectable.
        return false;
    }

    @Override
    protected int getChildLayoutId(int type) {
        int list_item_detial_title;
        switch (type) {
            case 0:
                list_item_detial_title = R.layout.list_item_detial_title;
                break;
            case 1:
                list_item_detial_title = R.layout.list_item_detial_content;
                break;
            // Any type other than 0 or 1 gets the content layout.
            default:
                list_item_detial_title = R.layout.list_item_detial_content;
                break;
        }
        return list_item_detial_title;
    }

    @Override
    protected MultiTypeViewHolderFactory<DetailModel> createViewHolder(View view, int type) {
        MultiTypeViewHolderFactory<DetailModel> viewHolderFactoryAdapter;
        switch (type) {
            case 0:
                viewHolderFactoryAdapter = new TitleViewHolder(view);
                break;
            case 1:
                viewHolderFactoryAdapter = new ContentViewHolder(view);
                break;
            // Any type other than 0 or 1 falls back to the title holder, while getChildLayoutId
            // gives such a type the content layout.
            default:
                viewHolderFactoryAdapter = new TitleViewHolder(view);
                break;
        }
        return viewHolderFactoryAdapter;
    }

    static class TitleViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<DetailModel> {
        TextView title;

        public TitleViewHolder(View view) {
            // Expects the title layout, which holds detail_title_text.
            title = ButterKnife.findById(view, R.id.detail_title_text);
        }

        public void init(DetailModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
            title.setText(item.text);
        }
    }

    static class ContentViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory<DetailModel> {
        TextView content;

        public ContentViewHolder(View view) {
            // Expects the content layout, which holds detail_content_text.
            content = ButterKnife.findById(view, R.id.detail_content_text);
        }

        public void init(DetailModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
            // contentType chooses the getter: 0 shows getText(), and 1 shows getContent(). Any
            // other value leaves the view's current text in place.
            switch (item.contentType) {
                case 0:
                    content.setText(item.getText());
                    break;
                case 1:
                    // Falls through to the default branch, which only breaks.
                    content.setText(item.getContent());
                default:
                    break;
            }
        }
    }

}
