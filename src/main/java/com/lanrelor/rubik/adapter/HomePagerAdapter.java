/*
 * Pager adapter that shows one header-image page per HomePagerItem in a SparseArray and uses the
 * item's title as the page title. A page shows the item's bundled drawable when it has no image
 * URL. Otherwise it loads the URL into a caching network image view with a placeholder.
 * HomePagerItem is Serializable so that HomePageConfig can store items as Base64 bytes in
 * preferences.
 */
package com.lanrelor.rubik.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrelor.zjskq.R;

import java.io.Serializable;

import org.json.JSONObject;

import uk.co.senab.bitmapcache.BitmapLruCache.RecyclePolicy;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class HomePagerAdapter extends PagerAdapter {

	private final Context context;
	private final 	LayoutInflater inflater;
	/**
	 * Held by reference and read with get(position), so the keys must run 0..size()-1 without
	 * gaps, as HomePageConfig's loaders produce them.
	 */
	private SparseArray<HomePagerItem> items = null;

	/** Serializable so that it can be stored in the preferences. */
	public static class HomePagerItem implements Serializable {

		/**
		 * Read only when imageUrl is empty.
		 */
		public int imageResId;
		public String imageUrl;
		public String title;
		public String article;

		/** One banner of the LB001 answer: its image URL ("image") and title ("title"). */
		public HomePagerItem(JSONObject object){
			// optString with a null fallback leaves a field null when its key is missing, and
			// instantiateItem treats a null URL as no URL.
			imageUrl = object.optString("image", null);
			title = object.optString("title", null);
		}

		/**
		 * Used by fillTopItems, which then sets the fields directly.
		 */
		public HomePagerItem(){
		}
		
	}

	public HomePagerAdapter(Context context, SparseArray<HomePagerItem> items) {
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	/**
	 * The object here is the view returned by instantiateItem, so the cast holds.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		if (getCount() <= 0) {
			return null;
		}
		int layoutId = R.layout.layout_header_image;
		View view = inflater.inflate(layoutId, container, false);

		NetworkedCacheableImageView imageView = (NetworkedCacheableImageView) view.findViewById(R.id.header_image);
		HomePagerItem item = items.get(position);

		// isEmpty covers both null and "", so default items built without a URL show their
		// resource image.
		if (TextUtils.isEmpty(item.imageUrl)) {
			imageView.setImageResource(item.imageResId);
		} else {
			PicassoBitmapOptions options = new PicassoBitmapOptions(imageView);
			options.place = R.drawable.ico_head_default;
			options.recyclePolicy = RecyclePolicy.PRE_HONEYCOMB_ONLY;
			imageView.loadImage(item.imageUrl, options, null);
		}
		
		if(!TextUtils.isEmpty(item.article)){
			
		}
		// The view is added to the container and also returned as the page key, which
		// isViewFromObject matches by identity.
		container.addView(view);

		return view;
	}
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		HomePagerItem item = items.get(position);
		return item != null ? item.title : null;
	}
}
