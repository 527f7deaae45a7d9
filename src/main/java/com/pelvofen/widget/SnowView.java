/*
 * Animates a row of bitmaps falling from staggered heights to the middle of the view, then plays a
 * sound and notifies a listener. start schedules a SnowRunable on the Handler. Each run requests a
 * redraw, advances currentTime by delay_millis and posts the next run until currentTime passes
 * total_time. draw reads currentTime as a fraction of total_time to place each bitmap, so the tick
 * chain and draw share that counter. The resource id must be set before start, because setSnowSize
 * decodes the bitmaps and start schedules nothing while the id is 0.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.lanrelor.resource.R;
import com.pelvofen.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Random;

/**
 * 雪花飘落
 */
public class SnowView extends View {
    final public static String TAG = "SnowView";
    /**
     * Default tick interval and default fall length in milliseconds; with both defaults a fall
     * takes about ten ticks.
     */
    final public static int DEFAULT_DELAY_MILLIS = 100;
    final public static int TOTAL_TIME = 1000;
    final public static int SIZE = 3;

    private ArrayList<Snow> snows;
    Handler myHandler;
    Paint paint;
    Random random;
    int size;
    Context context;
    /**
     * Elapsed milliseconds of the current fall; toEnd resets it to 0.
     */
    int currentTime;
    private int total_time;
    private int delay_millis;
    private int snow_drawable_id;

    SnowListener listener;
    MediaPlayer mediaplayer;

    public static class Snow {
        public int disH;
        public Bitmap bitmap;
        public int index;
    }

    public SnowView(Context context) {
        super(context);
        init(context, null);
    }

    public SnowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // Created here and again in onAttachedToWindow after onDetachedFromWindow has released it.
        this.mediaplayer = MediaPlayer.create(context, R.raw.diaoluo_da);
        delay_millis = DEFAULT_DELAY_MILLIS;
        total_time = TOTAL_TIME;
        currentTime = 0;
        snows = new ArrayList<Snow>();
        myHandler = new Handler();
        paint = new Paint();
        random = new Random();
        size = SIZE;
        if (null != attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Snow);
            snow_drawable_id = ta.getResourceId(R.styleable.Snow_snow_res_id, 0);
            size = ta.getInt(R.styleable.Snow_snow_size, SIZE);
            ta.recycle();
        }

        // A view built from code without attributes still has id 0 here; start calls setSnowSize
        // again, so the bitmaps are decoded with whatever id is set by then.
        setSnowSize(size);

        // Begins in the end state: currentTime 0 and ViewUtils.setGone(this, true), which start
        // reverses with false.
        toEnd();
    }

    public void start() {
        ViewUtils.setGone(this, false);
        setSnowSize(size);
        // Without a resource id no tick is scheduled, so neither the sound nor the listener fires.
        // Each call starts its own tick chain, and all chains share currentTime.
        if (snow_drawable_id != 0) {
            myHandler.postDelayed(new SnowRunable(), delay_millis);
        }
    }

    /**
     * 设置雪花的图片
     * @param resId
     */
    public void setDrawableResource(int resId) {
        this.snow_drawable_id = resId;
    }

    /**
     * 设置循环的速度，多快执行一次
     * @param delayMillis
     */
    public void setDelayMillis(int delayMillis) {
        this.delay_millis = delayMillis;
    }

    /**
     * 设置综合时间 多久结束
     * @param time
     */
    public void setTime(int time) {
        this.total_time = time;
    }

    /**
     * Replaces every entry instead of appending, so each call draws new random offsets; a size of
     * 0 or less leaves the list empty and draw paints nothing.
     */
    public void setSnowSize(int size) {
        snows.clear();
        for (int i = 0; i < size; ++i) {
            Snow snow = new Snow();
            snow.index = i;
            // Starting offset from the top, picked per bitmap: one of 0, 15, 30 ... 135 pixels.
            snow.disH = random.nextInt(10) * 15;
            snow.bitmap = BitmapFactory.decodeResource(context.getResources(), snow_drawable_id);
            snows.add(snow);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        int w = getWidth();
        // Each bitmap moves from its offset disH at per 0 down to h, half the view height, at per
        // 1.
        int h = getHeight() / 2;   // 确定坐标点(也就是那个弹起来的点的位置)

        int size = snows.size();

        for (int i = 0; i < snows.size(); ++i) {
            Snow snow = snows.get(i);	// 取得每一个图片的位置信息

            // The run that requested this redraw has already advanced currentTime, so with the
            // defaults per goes 0.1, 0.2 ... up to 1.1 on the last tick.
            float per = currentTime * 1.0f / total_time;
            int snowH = h - snow.disH;
            // Places left edges 10 pixels apart around the centre: with 3 bitmaps in a view 300
            // pixels wide, size/2 is 1 and the left edges land at 140, 150 and 160.
            if (i < size/2) {
                canvas.drawBitmap(snow.bitmap, w/2 - (size/2 - i)*10, snow.disH + snowH * per,  paint);
            } else {
                canvas.drawBitmap(snow.bitmap, w/2 + (i - size/2)*10, snow.disH + snowH * per,  paint);
            }
        }
    }

    private void toEnd() {
        currentTime = 0;
        ViewUtils.setGone(this, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mediaplayer == null) {
            mediaplayer = MediaPlayer.create(context, R.raw.diaoluo_da);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Set to null so that the final tick skips playback and onAttachedToWindow creates a new
        // player.
        if (mediaplayer != null) {
            mediaplayer.release();
            mediaplayer = null;
        }
    }

    public void setSnowListener(SnowListener listener) {
        this.listener = listener;
    }

    public interface SnowListener {
        void onSnowDownFinish();
    }

    class SnowRunable implements Runnable {
        @Override
        public void run() {
            postInvalidate();

            // With the defaults the runs at 0, 100 ... 1000 each post another run; the run that
            // sees 1100 ends the fall.
            if (currentTime <= total_time) {
                // 继续循环
                myHandler.postDelayed(new SnowRunable(), delay_millis);
                currentTime += delay_millis;
            } else {
                // 结束
                toEnd();
                // While the view is detached the player is null, so a fall that ends then is
                // silent; the listener is still called.
                if (mediaplayer != null) {
                    mediaplayer.start();
                }
                if (listener != null) {
                    listener.onSnowDownFinish();
                }
            }
        }
    }
}
