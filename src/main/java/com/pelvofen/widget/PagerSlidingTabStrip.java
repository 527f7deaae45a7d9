package com.pelvofen.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The astuetz tab strip with the library's look: tabs share the strip's width.
 */
public class PagerSlidingTabStrip extends com.astuetz.PagerSlidingTabStrip {

    public PagerSlidingTabStrip(Context context) {
        super(context);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void init() {
        setShouldExpand(true);
    }
}
