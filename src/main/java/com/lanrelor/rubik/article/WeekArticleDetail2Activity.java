/*
 * Shows a related article opened from WeekArticleDetailActivity. The title and date come at once
 * from the intent's "list_item" entry, and WeekArticleDetailTask2 fetches the detail by its id.
 * onLoadFinish passes the ArticleDetailModel result to showDetail, which loads the large photo and
 * the HTML body. Unlike the other detail screens, this one does not put the entry in the saved
 * state; it reads the intent again on every onCreate.
 */
package com.lanrelor.rubik.article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.article.model.ArticleDetailModel;
import com.lanrelor.rubik.article.model.ListItemActicleModel;
import com.lanrelor.rubik.article.task.WeekArticleDetailTask2;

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
public class WeekArticleDetail2Activity extends BaseLoadViewActivity {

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
     * Always taken from the intent, never from the saved bundle.
     */
    ListItemActicleModel listItem;

    @Override
    public final void onLoadFinish(Object data) {
        // Assumes WeekArticleDetailTask2 delivers an ArticleDetailModel; any other type makes this
        // cast throw ClassCastException.
        ArticleDetailModel view = (ArticleDetailModel) data;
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
        // WeekArticleDetailActivity opens this screen for a related article and puts that item
        // under "list_item". It is read from the intent on a fresh launch and on recreation.
        if (state != null) {
            Bundles.restoreInstanceState(this, state);
        }
        try {
            listItem = getIntent().getParcelableExtra("list_item");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Title and date come from the list entry, without waiting for the request.
        titleView.setText(listItem.title);
        dateView.setText(listItem.date);
        sourceView.setText(R.string.article_source);
        sourceView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, WeekArticleDetail2Activity.class);
                Uri uri = Uri.parse("https://app.example/client.apk");
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        });

        new HeaderView(this).setTitle(R.string.article_detail_title);
        // The result comes back through onLoadFinish and is passed to showDetail.
        new WeekArticleDetailTask2(this, this).setClass(listItem.id).requestIndex();

        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    /**
     * Only the library-managed fields are saved; listItem is left out because onCreate reads it
     * from the intent again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }


    /**
     * Fills the photo, then the body, both from the fetched detail; the title and date stay as set
     * from listItem.
     */
    public final void showDetail(ArticleDetailModel data) {

        // The placeholder is the theme attribute bg_article_default_big, resolved against this
        // activity.
        photoView.loadImage(data.big_photo, new PicassoBitmapOptions(photoView)
                .placeholder(Utils.getResId(WeekArticleDetail2Activity.this, R.attr.bg_article_default_big)), null);

        // content is HTML, rendered here into styled text.
        bodyView.setText(Html.fromHtml(data.content));
    }
}
