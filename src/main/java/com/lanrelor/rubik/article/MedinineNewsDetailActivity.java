/*
 * Shows a medicine-use article without a photo. The title and date come at once from the
 * "list_item" entry, the photo frame is hidden, and MedicineNewsDetailTask fetches the detail by
 * the entry's id. The task's result arrives in onLoadFinish as an ArticleDetailModel, and
 * showDetail sets only the HTML body. The entry is kept in the saved state, so recreation shows
 * the same article and fetches it again.
 */
package com.lanrelor.rubik.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.article.model.ArticleDetailModel;
import com.lanrelor.rubik.article.model.ListItemActicleModel;
import com.lanrelor.rubik.article.task.MedicineNewsDetailTask;
import com.pelvofen.utils.ViewUtils;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

/**
 * 用药须知和行业新闻详情
 *
 */
@Instrumented
public class MedinineNewsDetailActivity extends BaseLoadViewActivity {

    /**
     * Ids of the loading indicator and the scrolling content, given to the base class.
     */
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
    FrameLayout photoLayout;
    TextView bodyView;
    LinearListView subList;
    View subArticleView;

    /**
     * Its title, date and id are read right after it is set in onCreate, so it must be non-null by
     * then.
     */
    ListItemActicleModel listItem;

    @Override
    public final void onLoadFinish(Object data) {
        ArticleDetailModel view = (ArticleDetailModel) data;
        showDetail(view);
    }

    @Override
    protected void onCreate(Bundle state) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(state);

        // Uses the same layout as the other detail screens, so it finds the same view ids,
        // including the related-reading views.
        setContentView(R.layout.layout_article_detail);

        titleView = ButterKnife.findById(this, R.id.article_detail_title);
        dateView = ButterKnife.findById(this, R.id.article_detail_date);
        sourceView = ButterKnife.findById(this, R.id.article_detail_from);
        photoView = ButterKnife.findById(this, R.id.article_photo);
        photoLayout = ButterKnife.findById(this, R.id.article_photo_layout);
        bodyView = ButterKnife.findById(this, R.id.article_body);
        subList = ButterKnife.findById(this, R.id.article_detial_sub_list);
        subArticleView = ButterKnife.findById(this, R.id.article_detial_sub_article);
        // A fresh launch reads the entry from the intent; after recreation it comes from the saved
        // bundle under the same key.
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

        titleView.setText(listItem.title);
        dateView.setText(listItem.date);
        sourceView.setText(R.string.article_source);
        // Tapping the source label opens a fixed download address with ACTION_VIEW.
        sourceView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, MedinineNewsDetailActivity.class);
                Uri uri = Uri.parse("https://app.example/client.apk");
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        });

        new HeaderView(this).setTitle(R.string.article_medicine_use_need_know);
        // The photo frame is hidden because nothing in this screen loads an image into photoView.
        ViewUtils.setGone(photoLayout, true);
        // The result comes back through onLoadFinish, which expects an ArticleDetailModel.
        new MedicineNewsDetailTask(this, this).setClass(listItem.id).requestIndex();

        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
        // Uses the key onCreate reads on recreation.
        outState.putParcelable("list_item", listItem);
    }


    /**
     * Fills only the body; the title and date were set in onCreate from listItem.
     */
    public final void showDetail(ArticleDetailModel data) {
        bodyView.setText(Html.fromHtml(data.content));
    }
}
