/*
 * Tracks an opened flag and shows or hides the whole layout. Opening makes it visible and slides
 * it in from one full width of its own to the right; closing hides it at once with no animation.
 * Each call does nothing when the flag already matches.
 */
package com.pelvofen.widget.slidinglayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * A panel that slides in from the right edge (openLayer) and hides again (closeLayer). It starts
 * closed.
 */
public class SlidingLayer extends FrameLayout {

    private static final int DURATION = 250;
    private boolean opened;

    public SlidingLayer(Context context) {
        this(context, null);
    }

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hidden from the start, so the layer takes no space until openLayer.
        setVisibility(View.GONE);
    }

    public boolean isOpened() {
        return opened;
    }

    public void openLayer() {
        if (opened) {
            return;
        }
        opened = true;
        setVisibility(View.VISIBLE);
        startAnimation(slide(1f, 0f));
    }

    public void closeLayer() {
        if (!opened) {
            return;
        }
        opened = false;
        // Cancels any opening slide still in progress before hiding.
        clearAnimation();
        setVisibility(View.GONE);
    }

    private static Animation slide(float fromX, float toX) {
        // Values are fractions of the layer's own width: 1 starts a full width to the right, 0 is
        // its laid-out place; Y stays put.
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        a.setDuration(DURATION);
        return a;
    }
}
