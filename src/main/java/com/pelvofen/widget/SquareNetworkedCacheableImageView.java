/*
 * When its width is fixed and its height is not, this image view sets its height from the width at
 * a heightS:widthS ratio, 3:2 by default; otherwise it measures as its parent class does.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

/**
 * 下载Bitmap显示的方形区域
 */
public class SquareNetworkedCacheableImageView extends NetworkedCacheableImageView {
    // 下载图片的size
    private int widthS = 3;
    private int heightS = 2;

    public SquareNetworkedCacheableImageView(Context context) {
        super(context);
    }

    public SquareNetworkedCacheableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareNetworkedCacheableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The ratio setters take effect on the next measure pass; they do not request a layout.
     */
    public void setWidthS(int widthS) {
        this.widthS = widthS;
    }

    public void setHeightS(int heightS) {
        this.heightS = heightS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        if (widthMode == View.MeasureSpec.EXACTLY && heightMode != View.MeasureSpec.EXACTLY) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Multiplies before dividing so integer math keeps precision: width 300 at the default
            // ratio gives 2 * 300 / 3 = 200. widthS must not be 0.
            this.setMeasuredDimension(width, heightS * width / widthS);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
