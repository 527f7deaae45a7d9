/*
 * Fetches a weekly article together with its related articles in one request and hands the
 * combined ArticleWeekDetailModel to a WeekArticleDetailActivity. Like the other detail tasks it
 * treats the load as a single page: requestIndex sends, requestNext does nothing and hasMore is
 * always false. parse takes the article fields from the "news" object and the items from the
 * "list" array of the same response. Call setClass before requestIndex so the id is sent.
 */
package com.lanrelor.rubik.article.task;

import android.app.Activity;

import com.lanrelor.rubik.article.WeekArticleDetailActivity;
import com.lanrelor.rubik.article.model.ArticleWeekDetailModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class WeekArticleDetailTask extends RequestCallBackAdapter<ArticleWeekDetailModel> implements ListPagerRequestListener {

    private AppHttpRequest<ArticleWeekDetailModel> appHttpPageRequest;


    public WeekArticleDetailTask(Activity activity, Object targetObject) {
        super(activity, targetObject);
        appHttpPageRequest = new AppHttpRequest<ArticleWeekDetailModel>(activity, this);
        appHttpPageRequest.setApiName("Z002003");
    }

    public WeekArticleDetailTask setClass(long clazz) {
        // The argument is sent as the "id" parameter, and this is returned for chaining.
        appHttpPageRequest.add("id", clazz);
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
    public void result(ArticleWeekDetailModel t) {
        // The target given to the constructor must be a WeekArticleDetailActivity, or this cast
        // throws ClassCastException.
        WeekArticleDetailActivity a = (WeekArticleDetailActivity) getTarget();
        a.onLoadFinish(t);
    }

    @Override
    public ArticleWeekDetailModel parse(JSONObject data) throws AppPaserException {
        JSONObject news = data.optJSONObject("news");
        // The item list sits beside "news" in the same response, and ArticleWeekDetailModel parses
        // it into ListItemActicleModel objects.
        JSONArray list = data.optJSONArray("list");
        ArticleWeekDetailModel model = new ArticleWeekDetailModel(news, list);
        return model;
    }
}
