/*
 * Shows one article. The title and date come from the list item passed in, while the photo and
 * HTML body arrive later from ArticleDetailTask. onCreate binds the views, takes the item from the
 * intent on first launch or from saved state on recreation, fills the header fields and then
 * starts the request. The load-view base class calls onLoadFinish with the result, and
 * onLoadFinish hands it to showDetail. The two resource-id getters tell that base class which view
 * is the loading indicator and which holds the content.
 */
package com.lanrelor.rubik.medicine.activity.article;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.medicine.R;
import com.lanrelor.rubik.medicine.model.ArticleDetailModel;
import com.lanrelor.rubik.medicine.model.ListItemActicleModel;
import com.lanrelor.rubik.medicine.task.ArticleDetailTask;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@Instrumented
public class ArticleDetailActivity extends BaseLoadViewActivity {

    TextView titleView;
    TextView dateView;
    NetworkedCacheableImageView photoView;
    TextView bodyView;
    TextView sourceView;

    /**
     * Must be non-null before the title is set. On first creation it is read from the "list_item"
     * extra and supplies the title, the date and the id for the request.
     */
    ListItemActicleModel item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_medicine_detail);
        ButterKnife.inject(this);
        titleView = ButterKnife.findById(this, R.id.article_detail_title);
        dateView = ButterKnife.findById(this, R.id.article_detail_date);
        photoView = ButterKnife.findById(this, R.id.article_photo);
        bodyView = ButterKnife.findById(this, R.id.article_body);
        sourceView = ButterKnife.findById(this, R.id.article_detail_from);
        sourceView.setOnClickListener(new ArticleDetailActivity$1(this));
        if (savedInstanceState == null) {
            item = getIntent().getParcelableExtra("list_item");
        } else {
            // Restoring through Bundles relies on the matching save in onSaveInstanceState.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        titleView.setText(item.title);
        dateView.setText(item.date);
        sourceView.setText(R.string.article_source);
        new HeaderView(this).setTitle(R.string.medicine_detail_title_1);

        // The request runs on every onCreate, rotation included, and its result comes back through
        // onLoadFinish.
        ArticleDetailTask task = new ArticleDetailTask(this, this);
        task.setClass(item.id).requestIndex();
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public final void onLoadFinish(Object object) {
        // The cast assumes the task delivers an ArticleDetailModel, and any other type throws
        // ClassCastException.
        ArticleDetailModel model = (ArticleDetailModel) object;
        showDetail(model);
    }

    @Override
    protected final int getLoadViewResId() {
        return R.id.article_loading;
    }

    @Override
    protected final int getContentViewResId() {
        return R.id.article_detail_scroll;
    }

    public final void showDetail(ArticleDetailModel model) {
        // The default article image shows until the big photo loads. The third argument is passed
        // as null.
        photoView.loadImage(model.big_photo, new PicassoBitmapOptions(photoView).placeholder(R.drawable.res_bg_article_default_big), null);
        // The body is HTML rendered as styled text, so tags in content become formatting rather
        // than literal characters.
        bodyView.setText(Html.fromHtml(model.content));
    }
}
