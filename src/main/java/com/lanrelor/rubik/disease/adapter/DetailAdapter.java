/*
 * Renders DetailModel entries as title rows or content rows in a list whose rows are never
 * clickable. The MultiTypeFactoryAdapter base works with view type ids. getChildLayoutId picks the
 * row layout for an id, and createViewHolder builds the holder for the same id: 0 for title, 1 for
 * content. The two switches must therefore stay in step.
 */
package com.lanrelor.rubik.disease.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.disease.R;
import com.lanrelor.rubik.disease.model.DetailModel;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;

public class DetailAdapter extends MultiTypeFactoryAdapter<DetailModel> {
    public DetailAdapter(Context context, List<DetailModel> mDatas) {
        super(context, mDatas);
    }

    /**
     * Android's list adapters require every type id to lie from 0 to this count minus one, so only
     * ids 0 and 1 may be used.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Returning false for every position makes no row selectable or clickable.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    protected int getChildLayoutId(int type) {
        int id;
        switch (type) {
            case 0:
                id = R.layout.list_item_detial_title;
                break;
            case 1:
                id = R.layout.list_item_detial_content;
                break;
            default:
                id = R.layout.list_item_detial_content;
                break;
        }
        return id;
    }

    @Override
    protected MultiTypeViewHolderFactory<DetailModel> createViewHolder(View view, int viewType) {
        MultiTypeViewHolderFactory<DetailModel> holder;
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

    /**
     * This is the holder for type 0. It fills the title view straight from the model's public text
     * field.
     */
    static class TitleViewHolder implements MultiTypeViewHolderFactory<DetailModel> {

        TextView title;

        public TitleViewHolder(View view) {
            title = ButterKnife.findById(view, R.id.detail_title_text);
        }

        @Override
        public void init(DetailModel datas, int position, MultiTypeFactoryAdapter<?> adapter) {
            title.setText(datas.text);
        }
    }

    /**
     * This is the holder for type 1. It fills the content view through getContent(), not the text
     * field the title rows read.
     */
    static class ContentViewHolder implements MultiTypeViewHolderFactory<DetailModel> {

        TextView content;

        public ContentViewHolder(View view) {
            content = ButterKnife.findById(view, R.id.detail_content_text);
        }

        @Override
        public void init(DetailModel datas, int position, MultiTypeFactoryAdapter<?> adapter) {
            content.setText(datas.getContent());
        }
    }
}
