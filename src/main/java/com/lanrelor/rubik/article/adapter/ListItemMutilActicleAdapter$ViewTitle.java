/*
 * View holder for the large title row of the multi-type article list. It binds to the _1 view ids
 * rather than the standard row's ids. bindData sets the title and loads largeImageUrl instead of
 * imageUrl, using the big default article background as its placeholder.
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

class ListItemMutilActicleAdapter$ViewTitle implements MultiTypeFactoryAdapter$MultiTypeViewHolderFactory {
	NetworkedCacheableImageView image;
	TextView title;

	public ListItemMutilActicleAdapter$ViewTitle(View view) {
		image = ViewFinder.find(view, R$id.list_item_article_image_1);
		title = ViewFinder.find(view, R$id.list_item_article_title_1);
	}

	@Override
	public final void bindData(Object item, int position,
			MultiTypeFactoryAdapter adapter) {
		// As in the other holders, an item that is not a ListItemActicleModel throws
		// ClassCastException here.
		ListItemActicleModel model = (ListItemActicleModel) item;
		title.setText(model.title);
		PicassoBitmapOptions options = new PicassoBitmapOptions(image);
		options.e = Utils.resolveAttribute(image, R$attr.bg_article_default_big);
		image.a(model.largeImageUrl, options.a("ListItemMutilActicleAdapter"), null);
	}
}
