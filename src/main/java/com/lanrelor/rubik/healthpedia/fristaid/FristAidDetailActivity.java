/*
 * Shows one first-aid entry as HTML in a WebView. The id and title come from the launching intent
 * on first start, or from saved state after recreation. The title goes into the header, and a
 * detail task fetches the entry and returns it through onLoadFinish. State is saved and restored
 * with the generated Icicle helper, reached via Bundles.
 */
package com.lanrelor.rubik.healthpedia.fristaid;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.healthpedia.R;
import com.lanrelor.rubik.healthpedia.fristaid.task.FristAidDetailTask;
import com.lanrelor.rubik.healthpedia.model.FristAidDetailModel;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

/**
 * 急救知识详情
 */
public class FristAidDetailActivity extends BaseLoadViewActivity {

    long class_id;
    String class_name;
    WebView body;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fristaid_detail);
        body = ButterKnife.findById(this, R.id.frist_aid_detail_body);
        // init must run before the header and the task, because both read class_id and class_name.
        init(savedInstanceState);
        new HeaderView(this).setTitle(class_name);
        body.getSettings().setJavaScriptEnabled(true);
        body.setWebViewClient(new WebViewClient());
        body.getSettings().setDefaultTextEncodingName("UTF-8");
        // The activity is both the context and the target, because the task casts its target back
        // to this class to deliver the result.
        new FristAidDetailTask(this, this).setClass(class_id).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A missing extra gives 0 as the id and null as the title.
            class_id = getIntent().getLongExtra("class_id", 0);
            class_name = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }


    @Override
    protected int getLoadViewResId() {
        return com.lanrelor.rubik.healthpedia.R.id.frist_aid_detail_loading;
    }

    @Override
    protected int getContentViewResId() {
        return com.lanrelor.rubik.healthpedia.R.id.frist_aid_detail_scroll;
    }

    
    /**
     * Called by FristAidDetailTask after parsing; model.content is loaded as UTF-8 HTML with no
     * base URL.
     */
    public void onLoadFinish(FristAidDetailModel model) {
        body.loadDataWithBaseURL(null, model.content, "text/html", "UTF-8", null);
    }
}
