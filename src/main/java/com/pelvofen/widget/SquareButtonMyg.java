/*
 * Button that shrinks to 95% scale while pressed and eases back on release or cancel. When only
 * its width is fixed, it sizes its height from the screen height and its padding attributes. init
 * reads the attributes, prepares one 200 ms animator and the screen metrics, and registers the
 * view as its own touch listener; onMeasure and onTouch use that state. The one-argument
 * constructor skips init, so such an instance has no touch animation and measures with all of
 * these values at 0.
 */
package com.pelvofen.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;

import com.nineoldandroids.view.ViewPropertyAnimator;
import com.lanrelor.librarys.R;

/**
 * 对button做一个触摸后事件的变化
 */
public class SquareButtonMyg extends Button implements View.OnTouchListener {

    private boolean halfWidth;
    private int paddingHeight;
    private int paddingNum;

    /**
     * Screen size in pixels, read once in init, not the view's own size.
     */
    private int width;
    private int height;
    private DecelerateInterpolator sDecelerator = new DecelerateInterpolator();
    /**
     * Tension 0, so the release eases back to 1.0 without overshooting past it.
     */
    private OvershootInterpolator sOvershooter = new OvershootInterpolator(0);

    private ViewPropertyAnimator animate = null;

    private int ex;

    public SquareButtonMyg(Context context) {
        super(context);
    }

    public SquareButtonMyg(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @SuppressLint("NewApi")
    public SquareButtonMyg(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SquareButtonMyg);
        halfWidth = ta.getBoolean(R.styleable.SquareButtonMyg_half_height_myg, false);
        paddingHeight = ta.getDimensionPixelSize(R.styleable.SquareButtonMyg_padding_height_myg, 0);
        paddingNum = ta.getInteger(R.styleable.SquareButtonMyg_padding_num_myg, 0);
        ta.recycle();  // TypedArray  要回收，不然运行的时候会将内存泄露

        // 做一个属性变换的动画
        animate = ViewPropertyAnimator.animate(this);
        animate.setDuration(200);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float density = dm.density;

        // 30 dp in pixels, rounded; at density 2.0 this is 60. onMeasure subtracts it from the
        // screen width.
        ex = (int) (30 * density + 0.5f);


        setOnTouchListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Custom sizing applies only to a fixed width with an open height; any other combination
        // uses Button's own measurement.
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
            int widthS = MeasureSpec.getSize(widthMeasureSpec);
            //调整 宽度 ，将宽度与Padding_num连接;
            if (paddingNum == 0) {
                widthS = widthS;
            } else if (paddingNum == 1) {
                // Ignores the given width and takes 3/7 of what is left of the screen width: with
                // 1080 pixels, paddingHeight 20 and ex 60, that is (1080 - 80 - 60) * 3 / 7 = 402.
                // paddingNum values other than 0 and 1 keep the given width.
                widthS = ((width - paddingHeight * (4) - ex)) * 3 / 7;
            }

            // 做一个高度 修改 判断
            int heightS = height * 180 / 960;

            if (heightMode == MeasureSpec.AT_MOST) {
                heightS = Math.min(heightS, MeasureSpec.getSize(heightMeasureSpec));
            }
            // Halves the padded height: (20 + 360) / 2 = 190 instead of 380.
            if (halfWidth) {
                this.setMeasuredDimension(widthS, (paddingHeight + heightS) / 2);
            } else {
                this.setMeasuredDimension(widthS, paddingHeight + heightS);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 按下的时候设置 ---scale xy
            animate.setInterpolator(sDecelerator).scaleX(0.95f).scaleY(0.95f);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            animate.setInterpolator(sOvershooter).scaleX(1.0f).scaleY(1.0f);
        }
        // Returning false leaves the event unconsumed, so the button still handles press and click
        // itself.
        return false;
    }
}
