/*
 * Lets Button measure normally, then replaces the measured height with the measured width.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A Button as tall as it is wide.
 */
public class SquareButton extends Button {

    public SquareButton(Context context) {
        super(context);
    }

    public SquareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height follows the width even when the parent's height spec differs, so the width
        // alone decides the size.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
