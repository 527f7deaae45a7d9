/*
 * Shows DetailModel items as title rows or content rows: the view type chooses the layout in
 * getChildLayoutId and the holder in createViewHolder, and each holder's init puts one text of the
 * item into its TextView. Every row reports itself disabled, so the list is for display only.
 */
package com.lanrelor.rubik.medicine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.medicine.R;
import com.lanrelor.rubik.medicine.model.DetailModel;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;

public class DetailAdapter extends MultiTypeFactoryAdapter<DetailModel> {

    public DetailAdapter(Context context, List<DetailModel> datas) {
        super(context, datas);
    }

    @Override
    public int getViewTypeCount() {
        // Type 0 is a title and type 1 is content; Android keeps separate recycled views per type,
        // so the types used must stay within 0 and 1.
        return 2;
    }

    @Override
    protected int getChildLayoutId(int viewType) {
        int layoutId;
        // Type 0 inflates the title layout; 1 and any other value inflate the content layout.
        switch (viewType) {
            case 0:
                layoutId = R.layout.list_item_detial_title;
                break;
            case 1:
                layoutId = R.layout.list_item_detial_content;
                break;
            default:
                layoutId = R.layout.list_item_detial_content;
                break;
        }
        return layoutId;
    }

    @Override
    protected MultiTypeViewHolderFactory<DetailModel> createViewHolder(View view, int viewType) {
        MultiTypeViewHolderFactory<DetailModel> holder;
        // Each holder looks up its TextView in the layout chosen for the same type, so this switch
        // and the one in getChildLayoutId must stay in step.
        switch (viewType) {
            case 0:
                holder = new TitleViewHolder(view);
                break;
            case 1:
                holder = new ContentViewHolder(view);
                break;
            default:
                holder = new TitleViewHolder(view);
                break;
        }
        return holder;
    }

    static class TitleViewHolder implements MultiTypeViewHolderFactory<DetailModel> {
        TextView title;

        public TitleViewHolder(View view) {
            title = ButterKnife.findById(view, R.id.detail_title_text);
        }

        @Override
        public void init(DetailModel item, int position, final MultiTypeFactoryAdapter<?> adapter) {
            title.setText(item.text);
        }
    }

    static class ContentViewHolder implements MultiTypeViewHolderFactory<DetailModel> {
        TextView content;

        public ContentViewHolder(View view) {
            content = ButterKnife.findById(view, R.id.detail_content_text);
        }

        @Override
        public void init(DetailModel item, int position, final MultiTypeFactoryAdapter<?> adapter) {
            content.setText(item.getContent());
        }
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }
}
