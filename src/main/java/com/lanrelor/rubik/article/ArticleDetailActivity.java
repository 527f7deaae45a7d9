/*
 * Shows one article in two stages. The title and date come at once from the list entry passed in
 * under "list_item". The body and large photo come from a "Z002006" request keyed by that entry's
 * id. The request is started at the end of onCreate, and its parsed ArticleDetailModel returns
 * through onLoadFinish, which fills the image and the HTML body. The entry is written to the saved
 * state, so a recreated screen shows the same article and requests it again.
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

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.ui.RequestBuilder;
import zj.health.patient.utils.Utils;

@Instrumented
public class ArticleDetailActivity extends BaseLoadViewActivity {

    /**
     * These two ids tell the base class which view is the loading indicator and which is the
     * scrolling content.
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
    TextView bodyView;

    /**
     * Its title, date and id are all read in onCreate right after it is set, so it must be
     * non-null by then.
     */
    ListItemActicleModel listItem;

    @Override
    public final void onLoadFinish(Object data) {
        // The cast holds because onCreate asks the request to parse "article" as
        // ArticleDetailModel.
        ArticleDetailModel view = (ArticleDetailModel) data;
        // The placeholder is the theme attribute bg_article_default_big, resolved against this
        // activity.
        photoView.loadImage(view.big_photo, new PicassoBitmapOptions(photoView)
                .placeholder(Utils.getResId(ArticleDetailActivity.this, R.attr.bg_article_default_big)), null);
        // Html.fromHtml turns the markup in content into styled text, so tags render instead of
        // showing as raw text.
        bodyView.setText(Html.fromHtml(view.content));
    }

    @Override
    protected void onCreate(Bundle state) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(state);

        setContentView(R.layout.layout_article_detail);

        // A fresh launch reads the entry from the intent; after recreation it comes from the
        // bundle written by onSaveInstanceState under the same key.
        if (state == null) {
            try {
                listItem = getIntent().getParcelableExtra("list_item");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Restores the fields handled by the state library; listItem is read separately on the
            // next line.
            Bundles.restoreInstanceState(this, state);
            listItem = state.getParcelable("list_item");
        }

        titleView = ButterKnife.findById(this, R.id.article_detail_title);
        dateView = ButterKnife.findById(this, R.id.article_detail_date);
        sourceView = ButterKnife.findById(this, R.id.article_detail_from);
        photoView = ButterKnife.findById(this, R.id.article_photo);
        bodyView = ButterKnife.findById(this, R.id.article_body);

        titleView.setText(listItem.title);
        dateView.setText(listItem.date);
        sourceView.setText(R.string.article_source);
        // Tapping the source label opens a fixed download address with ACTION_VIEW, leaving the
        // choice of app to the system.
        sourceView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, ArticleDetailActivity.class);
                Uri uri = Uri.parse("https://app.example/client.apk");
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        });

        new HeaderView(this).setTitle(R.string.article_detail_title);
        // The detail arrives later in onLoadFinish; only the image and the body depend on it.
        new RequestBuilder(this).setUrl("Z002006").addParam("id", listItem.id).parseObject("article", ArticleDetailModel.class).execute();

        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
        // Uses the same key that onCreate reads, which lets a recreated screen skip the intent.
        outState.putParcelable("list_item", listItem);
    }

}
