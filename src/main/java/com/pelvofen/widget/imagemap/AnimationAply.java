package com.pelvofen.widget.imagemap;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Card-flip between two zoomable images.
 */
public class AnimationAply {

    private static final long HALF = 200;

    /**
     * Turns from's image about its vertical axis to degrees, hides it, then turns to's image in
     * from the opposite side and leaves it showing.
     */
    public static void flip(PhotoViewAttacher from, PhotoViewAttacher to, final int degrees) {
        final ImageView out = from.getImageView();
        final ImageView in = to.getImageView();
        out.animate().rotationY(degrees).setDuration(HALF).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                out.animate().setListener(null);
                out.setVisibility(View.GONE);
                out.setRotationY(0);
                in.setRotationY(-degrees);
                in.setVisibility(View.VISIBLE);
                in.animate().rotationY(0).setDuration(HALF).setListener(null);
            }
        });
    }
}
