/*
 * Binds ListItemActicleModel entries into rows that all use one layout,
 * list_item_resource_article. FactoryAdapter takes the row layout from getLayoutResourceId and
 * passes each inflated row to createFactory. It then calls the holder's init for each item, which
 * fills the title, the HTML-rendered content and a thumbnail.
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
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.utils.Utils;

public class ListItemActicleAdapter extends FactoryAdapter<ListItemActicleModel> {

    public ListItemActicleAdapter(Context context, List<ListItemActicleModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemActicleModel> createFactory(View view) {
        // Each row view gets its own holder, which looks up its three child views once when it is
        // created rather than on every bind.
        return new ViewHolder(view);
    }

    class ViewHolder extends ViewHolderFactoryAdapter<ListItemActicleModel> {

        NetworkedCacheableImageView image;
        TextView content;
        TextView title;

        public ViewHolder(View view) {
            // These ids must exist in list_item_resource_article, the layout returned by
            // getLayoutResourceId.
            image = ButterKnife.findById(view, R.id.list_item_article_image);
            content = ButterKnife.findById(view, R.id.list_item_article_content);
            title = ButterKnife.findById(view, R.id.list_item_article_title);
        }

        @Override
        public void init(ListItemActicleModel item) {
            // htmlContent is null for items restored from a Parcel, because only the JSON
            // constructor fills it, so the content is read through getContent().
            content.setText(item.getContent());
            title.setText(item.title);
            // The thumbnail comes from smallPhoto. While it loads, the placeholder is the resource
            // that Utils.getResId resolves from the theme attribute bg_acticle_default for this
            // view.
            image.loadImage(item.smallPhoto, new PicassoBitmapOptions(image).placeholder(Utils.getResId(image, R.attr.bg_acticle_default)), null);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_resource_article;
    }
}
