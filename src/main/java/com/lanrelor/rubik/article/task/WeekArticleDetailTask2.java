/*
 * Loads one article's detail with the same API name and "news" parsing as MedicineNewsDetailTask,
 * but delivers the resulting ArticleDetailModel to a WeekArticleDetail2Activity. It acts as a
 * single page: requestIndex sends the request, requestNext does nothing and hasMore is always
 * false. setClass adds the article id and should be called before requestIndex.
 */
package com.lanrelor.rubik.article.task;

import android.app.Activity;

import com.lanrelor.rubik.article.WeekArticleDetail2Activity;
import com.lanrelor.rubik.article.model.ArticleDetailModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class WeekArticleDetailTask2 extends RequestCallBackAdapter<ArticleDetailModel> implements ListPagerRequestListener {

    private AppHttpRequest<ArticleDetailModel> appHttpPageRequest;

    public WeekArticleDetailTask2(Activity activity, Object targetObject) {
        super(activity, targetObject);
        appHttpPageRequest = new AppHttpRequest<ArticleDetailModel>(activity, this);
        appHttpPageRequest.setApiName("Z002002");
    }

    public WeekArticleDetailTask2 setClass(long id) {
        // The argument is sent as the "id" parameter, and this is returned for chaining.
        appHttpPageRequest.add("id", id);
        return this;
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void requestIndex() {
        appHttpPageRequest.request();
    }

    @Override
    public void requestNext() {
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void result(ArticleDetailModel t) {
        // The target given to the constructor must be a WeekArticleDetail2Activity, or this cast
        // throws ClassCastException.
        WeekArticleDetail2Activity a = (WeekArticleDetail2Activity) getTarget();
        a.onLoadFinish(t);
    }

    @Override
    public ArticleDetailModel parse(JSONObject data) throws AppPaserException {
        JSONObject news = data.optJSONObject("news");
        ArticleDetailModel model = new ArticleDetailModel(news);
        return model;
    }
}
