/*
 * Shows one article. The list item passed in the intent, or restored from saved state, supplies
 * the title and date at once. A MedicineNewsDetailTask then fetches the full text, with this
 * activity as its listener. onLoadFinish gets the task's result, casts it and renders its HTML
 * body. The two resource-id overrides name the loading view and the scrolling content view for the
 * base class. Tapping the source label opens a fixed link through ACTION_VIEW.
 */
package com.lanrelor.rubik.medicine.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.medicine.R;
import com.lanrelor.rubik.medicine.model.ArticleDetailModel;
import com.lanrelor.rubik.medicine.model.ListItemActicleModel;
import com.lanrelor.rubik.medicine.task.MedicineNewsDetailTask;
import com.pelvofen.utils.ViewUtils;
import com.pelvofen.widget.LinearListView;

import android.net.Uri;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@Instrumented
public class MedinineArticleDetailActivity extends BaseLoadViewActivity {
    TextView titleView;

    TextView dateView;

    TextView fromView;

    NetworkedCacheableImageView photoView;

    FrameLayout photoLayout;

    TextView bodyView;

    LinearListView subList;

    View subArticle;

    /**
     * The item the screen was opened for: its title and date are shown directly, and its id keys
     * the detail request.
     */
    ListItemActicleModel listItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_medicine_detail);
        // Each view below is looked up by id, so every one of these ids must exist in
        // layout_medicine_detail.
        ButterKnife.inject(this);
        titleView = ButterKnife.findById(this, R.id.article_detail_title);
        dateView = ButterKnife.findById(this, R.id.article_detail_date);
        photoView = ButterKnife.findById(this, R.id.article_photo);
        photoLayout = ButterKnife.findById(this, R.id.article_photo_layout);
        bodyView = ButterKnife.findById(this, R.id.article_body);
        subList = ButterKnife.findById(this, R.id.article_detial_sub_list);
        subArticle = ButterKnife.findById(this, R.id.article_detial_sub_article);
        fromView = ButterKnife.findById(this, R.id.article_detail_from);
        fromView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CrashTrail.getInstance().onClickEventEnter(view, MedinineArticleDetailActivity.class);
                // ACTION_VIEW lets the system choose whichever installed app handles this URI.
                Uri uri = Uri.parse("http://download.example/app.apk");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // On first creation the item is read from the "list_item" extra. A failed read is printed
        // and not rethrown.
        if (savedInstanceState == null) {
            try {
                listItem = getIntent().getParcelableExtra("list_item");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        titleView.setText(listItem.title);
        dateView.setText(listItem.date);
        fromView.setText(R.string.article_source);
        new HeaderView(this).setTitle(R.string.medicine_use_need_know_detail_title);

        // The photo area is always hidden, and no code in this class shows it again.
        ViewUtils.setGone(photoLayout, true);

        // The task is started with this activity as its listener; its result reaches onLoadFinish.
        new MedicineNewsDetailTask(this, this).setClass(listItem.id).requestIndex();
        ActivityInfo.endTraceActivity(getClass().getName());

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final int getLoadViewResId() {
        return R.id.article_loading;
    }

    @Override
    protected final int getContentViewResId() {
        return R.id.article_detail_scroll;
    }

    @Override
    public final void onLoadFinish(Object data) {
        showArticleDetail((ArticleDetailModel) data);
    }

    public final void showArticleDetail(ArticleDetailModel model) {
        // Html.fromHtml turns the article's markup into styled text, so tags in content show as
        // formatting and not as raw text.
        bodyView.setText(Html.fromHtml(model.content));
    }
}
