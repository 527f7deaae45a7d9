/*
 * Pages through an array of image URLs, one full-screen PhotoCacheImageView per page. The screen
 * height and width are read once in the constructor and passed as the target size of every load,
 * so each image is requested at screen size. instantiateItem adds the new view to the container
 * and returns it as the page key, destroyItem removes that same view, and isViewFromObject
 * therefore matches a page by identity.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.lanrelor.resource.R;
import com.pelvofen.utils.Utils;
import com.pelvofen.widget.PhotoCacheImageView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;

public class PhotosViewPagerAdapter extends PagerAdapter {
    private String[] mUrls;
    private final int height;
    private final int width;

    public PhotosViewPagerAdapter(Context context, String[] mUrls) {
        // A null array is replaced by an empty one, so getCount returns 0 and no page is built
        // instead of failing on length.
        if(mUrls == null) {
            this.mUrls = new String[]{};
        } else {
            this.mUrls = mUrls;
        }
        this.height = Utils.getScreenHeight(context);
        this.width = Utils.getScreenWidth(context);
    }


    @Override
    public int getCount() {
        return mUrls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

		PhotoCacheImageView photoCacheImageView = new PhotoCacheImageView(container.getContext());
		container.addView(photoCacheImageView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        String url = mUrls[position];
		
		// Each page gets its own options bound to its own view, with placeholder and error
		// drawables shown while loading or on failure.
		PicassoBitmapOptions options = new PicassoBitmapOptions(photoCacheImageView);
		options.placeholder(R.drawable.ico_image_default).error(R.drawable.ico_image_error);
        options.setTargetHeight(height).setTargetWidth(width);
        // Every page passes the same key, the adapter's simple class name.
        options.setKey(PhotosViewPagerAdapter.class.getSimpleName());
		photoCacheImageView.loadImage(url, options, null);

        return photoCacheImageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }
}
