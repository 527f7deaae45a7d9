/*
 * Fetches one article's detail by id and hands it to a MedinineNewsDetailActivity. It implements
 * the paging listener as a single page: requestIndex sends the one request, requestNext does
 * nothing and hasMore is always false. parse reads the "news" object of the response into an
 * ArticleDetailModel, and result passes it to the activity's onLoadFinish. Call setClass with the
 * article id before requestIndex.
 */
package com.lanrelor.rubik.article.task;

import android.app.Activity;

import com.lanrelor.rubik.article.MedinineNewsDetailActivity;
import com.lanrelor.rubik.article.model.ArticleDetailModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class MedicineNewsDetailTask extends RequestCallBackAdapter<ArticleDetailModel> implements ListPagerRequestListener {

    private AppHttpRequest<ArticleDetailModel> appHttpPageRequest;

    public MedicineNewsDetailTask(Activity activity, Object targetObject) {
        super(activity, targetObject);
        appHttpPageRequest = new AppHttpRequest<ArticleDetailModel>(activity, this);
        appHttpPageRequest.setApiName("Z002002");
    }

    public MedicineNewsDetailTask setClass(long id) {
        // The argument goes out as the "id" request parameter; returning this allows chaining.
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
        // The target given to the constructor must be a MedinineNewsDetailActivity, or this cast
        // throws ClassCastException.
        MedinineNewsDetailActivity a = (MedinineNewsDetailActivity) getTarget();
        a.onLoadFinish(t);
    }

    @Override
    public ArticleDetailModel parse(JSONObject data) throws AppPaserException {
        JSONObject news = data.optJSONObject("news");
        ArticleDetailModel model = new ArticleDetailModel(news);
        return model;
    }
}
