package com.pelvofen.widget.loop.viewpager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager that moves on to the next page every few seconds, back to the first after the last
 * (initLoop; runs between resume() and pause()). The title view shows the current page's
 * getPageTitle. Indicators (one ImageView per page, the first one showing the focused image when
 * notifyPagesChanged is called) follow the current page: the focused image and state move to the
 * current page's indicator.
 */
public class AutoLoopViewPager extends ViewPager {

    private static final long INTERVAL = 4000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ImageView> indicators = new ArrayList<ImageView>();
    private TextView titleView;
    private boolean looping;
    private boolean running;
    private int focused;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            schedule();
        }
    };

    public AutoLoopViewPager(Context context) {
        super(context);
    }

    public AutoLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    /** Turns on the automatic paging. */
    public void initLoop() {
        looping = true;
        schedule();
    }

    /** Makes the title and the indicators follow the page. */
    public void initIndicator() {
        setOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
                schedule();
            }
        });
    }

    public void resume() {
        running = true;
        schedule();
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(advance);
    }

    public void clearIndicators() {
        indicators.clear();
        focused = 0;
    }

    public void addIndicator(ImageView indicator) {
        indicators.add(indicator);
    }

    /** After the adapter or indicators changed: refreshes the pages, title and indicators. */
    public void notifyPagesChanged() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(i).setSelected(i == focused);
        }
        showPage(getCurrentItem());
        schedule();
    }

    private void showPage(int position) {
        PagerAdapter adapter = getAdapter();
        if (titleView != null && adapter != null && position < adapter.getCount()) {
            titleView.setText(adapter.getPageTitle(position));
        }
        if (position != focused && position < indicators.size() && focused < indicators.size()) {
            ImageView from = indicators.get(focused);
            ImageView to = indicators.get(position);
            Drawable focusedImage = from.getDrawable();
            from.setImageDrawable(to.getDrawable());
            to.setImageDrawable(focusedImage);
            from.setSelected(false);
            to.setSelected(true);
            focused = position;
        }
    }

    private void schedule() {
        handler.removeCallbacks(advance);
        if (looping && running) {
            handler.postDelayed(advance, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
