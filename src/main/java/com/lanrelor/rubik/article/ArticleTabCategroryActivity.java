/*
 * Shows article categories as pages of a ViewPager built from the article_category_text and
 * article_category_type resource arrays. The tab strip is attached to the pager but hidden. The
 * static showHeader decides whether the header gets a back button.
 */
package com.lanrelor.rubik.article;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.article.adapter.ArticleCategroyAdapter;
import com.pelvofen.widget.PagerSlidingTabStrip;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 教育热点
 *
 */

@Instrumented
public class ArticleTabCategroryActivity extends BaseFragmentActivity {

    /**
     * Because it is static, its value is shared by every instance and stays set until changed, so
     * it must be set before onCreate runs to have an effect.
     */
    public static boolean showHeader = true;

    ViewPager viewPager;
    PagerSlidingTabStrip tabStrip;
    private String[] categoryTexts;
    private int[] categoryTypes;
    private ArticleCategroyAdapter categoryAdapter;

    @Override
    protected void onCreate(Bundle arg0) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(arg0);
        setContentView(R.layout.layout_pager_tabs);

        HeaderView header = new HeaderView(this);
        header.setTitle(R.string.acticle_category_title);

        if (showHeader) {
            header.setBack();
        }

        viewPager = ButterKnife.findById(this, R.id.pager);
        tabStrip = ButterKnife.findById(this, R.id.tabs);

        // The strip is hidden before it is bound below; it stays linked to the pager but is never
        // shown.
        tabStrip.setVisibility(View.GONE);

        categoryTexts = getResources().getStringArray(R.array.article_category_text);
        // Labels and type ids come from two separate resource arrays, and both are passed to the
        // adapter.
        categoryTypes = getResources().getIntArray(R.array.article_category_type);
        categoryAdapter = new ArticleCategroyAdapter(getSupportFragmentManager(), categoryTexts, categoryTypes);
        viewPager.setAdapter(categoryAdapter);
        tabStrip.setViewPager(viewPager);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }
}
