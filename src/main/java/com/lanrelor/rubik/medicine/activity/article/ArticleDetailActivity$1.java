/*
 * Click handler for the article source label. It records the click for crash trailing, then asks
 * the system to open a fixed download address through an ACTION_VIEW intent started from the
 * owning activity.
 */
package com.lanrelor.rubik.medicine.activity.article;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class ArticleDetailActivity$1 implements View.OnClickListener {
    final ArticleDetailActivity activity;

    ArticleDetailActivity$1(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CrashTrail.getInstance().onClickEventEnter(view, ArticleDetailActivity.class);
        Uri uri = Uri.parse("https://download.example/app.apk");

        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
    }
}
