/*
 * Keeps a PhotoViewAttacher on itself and tells it to update whenever a new image is set, so zoom
 * and pan are recomputed for the new drawable.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * A network-cached image (loadImage) that can be zoomed and panned.
 */
public class PhotoCacheImageView extends NetworkedCacheableImageView {

    private final PhotoViewAttacher attacher;

    public PhotoCacheImageView(Context context) {
        this(context, null);
    }

    public PhotoCacheImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new PhotoViewAttacher(this);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The ImageView constructor may set an image before attacher is assigned, so the field can
        // still be null here.
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (attacher != null) {
            attacher.update();
        }
    }
}
