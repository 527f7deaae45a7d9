/*
 * Shows an article list whose first row is a large header and whose later rows are compact items.
 * getItemViewType sends position 0 to type 1 and every other position to type 0. getChildLayoutId
 * and createViewHolder then map that type to a layout and a holder, and MultiTypeFactoryAdapter
 * calls init on the holder with the item, its position and the adapter. The header loads big_photo
 * under a shared cache key, while the rows load smallPhoto.
 */
package com.lanrelor.rubik.article.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.article.R;
import com.lanrelor.rubik.article.model.ListItemActicleModel;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.utils.Utils;

public class ListItemMutilActicleAdapter extends MultiTypeFactoryAdapter<ListItemActicleModel> {

    public ListItemMutilActicleAdapter(Context context, List<ListItemActicleModel> datas) {
        super(context, datas);
    }

    @Override
    public int getViewTypeCount() {
        // Android requires every value from getItemViewType to lie in 0 to getViewTypeCount() - 1,
        // so this count covers the two types used here, 0 and 1.
        return 2;
    }

    @Override
    protected int getChildLayoutId(int type) {
        int layout;
        // Type 1 gets the header layout, and any other type falls through to the regular row
        // layout. The holder chosen for the same type in createViewHolder must look up ids from
        // that layout.
        switch (type){
            case 1:
                layout = R.layout.list_item_article_1;
                break;
            default:
                layout = R.layout.list_item_resource_article;
                break;
        }
        return layout;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // The header depends only on position, not on the item, so whatever item is first is drawn
        // large. An empty list draws no header.
        if(position==0){
            type = 1;
        }else{
            type = 0;
        }
        return type;
    }

    @Override
    protected MultiTypeViewHolderFactory<ListItemActicleModel> createViewHolder(View view, int type) {
        MultiTypeViewHolderFactory<ListItemActicleModel> factory;
        // This switch names type 0 and defaults everything else, the reverse of getChildLayoutId.
        // Even so, type 0 still pairs list_item_resource_article with ViewHolder, and type 1 pairs
        // list_item_article_1 with ViewTitle.
        switch (type){
            case 0:
                factory = new ViewHolder(view);
                break;
            default:
                factory = new ViewTitle(view);
                break;
        }
        return factory;
    }

    /**
     * Holder for type 0 rows, bound to ids in list_item_resource_article.
     */
    static class ViewHolder implements MultiTypeViewHolderFactory<ListItemActicleModel> {

        NetworkedCacheableImageView image;
        TextView content;
        TextView title;

        public ViewHolder(View view) {
            image = ButterKnife.findById(view, R.id.list_item_article_image);
            content = ButterKnife.findById(view, R.id.list_item_article_content);
            title = ButterKnife.findById(view, R.id.list_item_article_title);
        }

        @Override
        public void init(ListItemActicleModel item,int position,MultiTypeFactoryAdapter<?> adapter) {
            // Only the title and the smallPhoto thumbnail are bound here; the position and adapter
            // arguments are not read.
            title.setText(item.title);
            image.loadImage(item.smallPhoto, new PicassoBitmapOptions(image).placeholder(Utils.getResId(image, R.attr.bg_acticle_default)), null);
        }
    }
    /**
     * Cache key passed through setKey on every header image load.
     */
    private static final String IMAGE_KEY = "ListItemMutilActicleAdapter";

    static class ViewTitle implements MultiTypeViewHolderFactory<ListItemActicleModel> {

        NetworkedCacheableImageView image;
        TextView title;
        public ViewTitle(View view) {
            // The ids ending in _1 belong to list_item_article_1, the layout chosen for type 1.
            image = ButterKnife.findById(view, R.id.list_item_article_image_1);
            title = ButterKnife.findById(view, R.id.list_item_article_title_1);

        }

        @Override
        public void init(ListItemActicleModel item,int position,MultiTypeFactoryAdapter<?> adapter) {
            title.setText(item.title);
            // The header uses big_photo with its own placeholder attribute,
            // bg_article_default_big, and tags the load with IMAGE_KEY.
            image.loadImage(item.big_photo, new PicassoBitmapOptions(image)
                    .placeholder(Utils.getResId(image, R.attr.bg_article_default_big))
                    .setKey(IMAGE_KEY)
                    , null);
        }
    }


}
