/*
 * Holds the three views of an article list row and fills them from a ListItemActicleModel. The
 * constructor looks up the image, content and title views once by id. bindData then runs for each
 * item the row shows, setting both texts and starting a network image load that falls back to a
 * default resolved from the theme.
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
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactoryAdapter;
import zj.health.patient.utils.Utils;

class ListItemActicleAdapter$ViewHolder extends FactoryAdapter$ViewHolderFactoryAdapter {
	final ListItemActicleAdapter adapter;
	NetworkedCacheableImageView image;
	TextView content;
	TextView title;

	public ListItemActicleAdapter$ViewHolder(ListItemActicleAdapter adapter, View view) {
		this.adapter = adapter;
		image = ViewFinder.find(view, R$id.list_item_article_image);
		content = ViewFinder.find(view, R$id.list_item_article_content);
		title = ViewFinder.find(view, R$id.list_item_article_title);
	}

	@Override
	public final void bindData(Object item) {
		// Items must be ListItemActicleModel instances; any other type fails here with a
		// ClassCastException.
		ListItemActicleModel model = (ListItemActicleModel) item;
		content.setText(model.content);
		title.setText(model.title);
		PicassoBitmapOptions options = new PicassoBitmapOptions(image);
		options.e = Utils.resolveAttribute(image, R$attr.bg_acticle_default);
		image.a(model.imageUrl, options, null);
	}
}
