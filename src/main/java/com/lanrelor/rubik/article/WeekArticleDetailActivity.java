/*
 * Shows a weekly article with a list of related reading. The title and date come at once from the
 * "list_item" entry, and WeekArticleDetailTask fetches an ArticleWeekDetailModel by its id;
 * onLoadFinish hands the result to showDetail. showDetail loads the large photo and the HTML body,
 * and fills the related list from datas when it has entries. Each related row opens
 * WeekArticleDetail2Activity with that entry under "list_item". The entry is kept in the saved
 * state, so recreation fetches the same article again.
 */
package com.lanrelor.rubik.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.article.adapter.ListItemActicleAdapter;
import com.lanrelor.rubik.article.model.ArticleWeekDetailModel;
import com.lanrelor.rubik.article.model.ListItemActicleModel;
import com.lanrelor.rubik.article.task.WeekArticleDetailTask;
import com.pelvofen.utils.ViewUtils;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.utils.Utils;

/**
 * 文章内页
 *
 */
@Instrumented
public class WeekArticleDetailActivity extends BaseLoadViewActivity {

    @Override
    protected final int getLoadViewResId() {
        return R.id.article_loading;
    }

    @Override
    protected final int getContentViewResId() {
        return R.id.article_detail_scroll;
    }

    TextView titleView;
    TextView dateView;
    TextView sourceView;
    NetworkedCacheableImageView photoView;
    TextView bodyView;
    /**
     * The related-reading list, filled from datas in showDetail.
     */
    LinearListView subList;
    /**
     * The section around the related list; showDetail calls setGone on it with false only when
     * datas has entries.
     */
    View subArticleView;

    ListItemActicleModel listItem;

    @Override
    public final void onLoadFinish(Object data) {
        // Unlike the other detail screens, this one expects an ArticleWeekDetailModel, which
        // carries datas.
        ArticleWeekDetailModel view = (ArticleWeekDetailModel) data;
        showDetail(view);
    }

    @Override
    protected void onCreate(Bundle state) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(state);

        setContentView(R.layout.layout_article_detail);

        titleView = ButterKnife.findById(this, R.id.article_detail_title);
        dateView = ButterKnife.findById(this, R.id.article_detail_date);
        sourceView = ButterKnife.findById(this, R.id.article_detail_from);
        photoView = ButterKnife.findById(this, R.id.article_photo);
        bodyView = ButterKnife.findById(this, R.id.article_body);
        subList = ButterKnife.findById(this, R.id.article_detial_sub_list);
        subArticleView = ButterKnife.findById(this, R.id.article_detial_sub_article);
        // A fresh launch reads the entry from the intent; after recreation it comes from the
        // bundle written by onSaveInstanceState.
        if (state == null) {
            try {
                listItem = getIntent().getParcelableExtra("list_item");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Bundles.restoreInstanceState(this, state);
            listItem = state.getParcelable("list_item");
        }

        // Title and date come from the list entry, without waiting for the request.
        titleView.setText(listItem.title);
        dateView.setText(listItem.date);
        sourceView.setText(R.string.article_source);
        sourceView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, WeekArticleDetailActivity.class);
                Uri uri = Uri.parse("https://app.example/client.apk");
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        });

        new HeaderView(this).setTitle(R.string.article_week_detail_title);
        // The detail arrives later in onLoadFinish and is passed to showDetail.
        new WeekArticleDetailTask(this, this).setClass(listItem.id).requestIndex();

        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
        // Uses the same key that onCreate reads when state is non-null.
        outState.putParcelable("list_item", listItem);
    }


    /**
     * data is final because the click listener below reads data.datas when a row is tapped.
     */
    public final void showDetail(final ArticleWeekDetailModel data) {

        // The placeholder is the theme attribute bg_article_default_big, resolved against this
        // activity.
        photoView.loadImage(data.big_photo, new PicassoBitmapOptions(photoView)
                .placeholder(Utils.getResId(WeekArticleDetailActivity.this, R.attr.bg_article_default_big)), null);

        bodyView.setText(Html.fromHtml(data.content));

        // 延伸阅读
        if (!data.datas.isEmpty()) {
            // Runs only when datas is non-empty; with an empty list the section view keeps
            // whatever state the layout gave it.
            ViewUtils.setGone(subArticleView, false);
            // The adapter is built over this activity and the datas list itself.
            subList.setAdapter(new ListItemActicleAdapter(this, data.datas));
        }
        // The listener is set even when datas is empty and no adapter was given.
        subList.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public final void onItemClick(LinearListView parent, View view, int position, long id) {
                // Related items open in WeekArticleDetail2Activity, which reads the same
                // "list_item" key. Because position indexes datas directly, the adapter
                // must keep the list's order.
                Intent it = new Intent(parent.getContext(), WeekArticleDetail2Activity.class);
                // Example: tapping the third row gives position 2, so datas.get(2) is sent. Each
                // element must implement Parcelable, or this cast throws ClassCastException.
                it.putExtra("list_item", (Parcelable) data.datas.get(position));
                startActivity(it);
            }
        });
    }
}
