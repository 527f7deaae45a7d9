/*
 * Binds article models into rows with a title, body text, a thumbnail loaded from the network and
 * an optional date. A single static flag controls whether the date is shown across every instance
 * of this adapter.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.resource.R;
import com.pelvofen.utils.ViewUtils;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.utils.Utils;

public class ListItemActicleAdapter extends FactoryAdapter<ListItemActicleModel> {
    /**
     * Static, so it applies to all instances; rows pick up a change only when they are next bound.
     */
    public static boolean showDate = false;

    public ListItemActicleAdapter(Context ctx, List<ListItemActicleModel> data) {
        super(ctx, data);
    }

    @Override
    protected ViewHolderFactory<ListItemActicleModel> createFactory(View v) {
        return new ViewHolder(v);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_resource_article;
    }

    class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemActicleModel> {
        TextView content;
        TextView title;
        TextView date;
        NetworkedCacheableImageView image;

        public ViewHolder(View v) {
            image = ButterKnife.findById(v, R.id.list_item_article_image);
            content = ButterKnife.findById(v, R.id.list_item_article_content);
            title = ButterKnife.findById(v, R.id.list_item_article_title);
            date = ButterKnife.findById(v, R.id.list_item_article_count);
        }

        @Override
        public void init(ListItemActicleModel s) {
            content.setText(s.htmlContent);
            title.setText(s.title);
            // Loads smallPhoto into the cached image view and shows the theme's default article
            // drawable until the image arrives.
            image.loadImage(s.smallPhoto, new PicassoBitmapOptions(image)
                    .placeholder(Utils.getResId(image, R.attr.bg_acticle_default)), null);

            // The date text is set in both branches, so only its visibility depends on showDate; a
            // row that was bound while hidden already holds the correct text when it is shown.
            if (showDate) {
                ViewUtils.setGone(date, false);
                date.setText(s.date);
            } else {
                ViewUtils.setGone(date, true);
                date.setText(s.date);
            }
        }
    }
}
