/*
 * View holder for the standard row of the multi-type article list. It finds its views by id once,
 * and the multi-type adapter then calls bindData with each item, its position and itself. Only the
 * title text and the small image are filled from the model; the position and adapter arguments are
 * not read.
 */
package com.lanrelor.rubik.article.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.article.R$attr;
import com.lanrelor.rubik.article.R$id;
import com.lanrelor.rubik.article.model.ListItemActicleModel;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.ViewFinder;
import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.adapter.MultiTypeFactoryAdapter$MultiTypeViewHolderFactory;
import zj.health.patient.utils.Utils;

class ListItemMutilActicleAdapter$ViewHolder implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
	NetworkedCacheableImageView image;
	TextView content;
	TextView title;

	public ListItemMutilActicleAdapter$ViewHolder(View view) {
		image = ViewFinder.find(view, R$id.list_item_article_image);
		content = ViewFinder.find(view, R$id.list_item_article_content);
		title = ViewFinder.find(view, R$id.list_item_article_title);
	}

	@Override
	public final void bindData(Object item, int position,
			MultiTypeFactoryAdapter adapter) {
		ListItemActicleModel model = (ListItemActicleModel) item;
		title.setText(model.title);
		PicassoBitmapOptions options = new PicassoBitmapOptions(image);
		// The placeholder attribute is resolved against the image view, so its value comes from
		// the theme that view was inflated with.
		options.e = Utils.resolveAttribute(this.image, R$attr.bg_acticle_default);
		image.a(model.imageUrl, options, null);
	}
}
