/*
 * Fetches one article's detail through the api.article.new.detail request and hands the parsed
 * model to an ArticleDetailActivity target. Callers set the id with setClass before requestIndex.
 * The request has a single page, so requestNext does nothing and hasMore always returns false.
 */
package com.lanrelor.rubik.medicine.task;

import android.app.Activity;

import com.lanrelor.rubik.medicine.activity.article.ArticleDetailActivity;
import com.lanrelor.rubik.medicine.model.ArticleDetailModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class ArticleDetailTask extends RequestCallBackAdapter<ArticleDetailModel>
		implements ListPagerRequestListener {
	private AppHttpRequest<ArticleDetailModel> appHttpPageRequest;

	public ArticleDetailTask(Activity activity, Object target) {
		super(activity, target);

		appHttpPageRequest = new AppHttpRequest<ArticleDetailModel>(activity,
				this);
		appHttpPageRequest.setApiName("api.article.new.detail");
	}

	/**
	 * Adds the article id as the id parameter. Call it before requestIndex so the request carries
	 * it.
	 */
	public ArticleDetailTask setClass(long id) {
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

	/**
	 * The target given to the constructor must be an ArticleDetailActivity, or this cast throws
	 * ClassCastException.
	 */
	@Override
	public void result(ArticleDetailModel t) {
		((ArticleDetailActivity) getTarget()).onLoadFinish(t);
	}

	@Override
	public ArticleDetailModel parse(JSONObject obj) throws AppPaserException {
		// The fields sit under the nested article object, and only that object is mapped into the
		// model.
		JSONObject news = obj.optJSONObject("article");
		ArticleDetailModel model = new ArticleDetailModel(news);

		return model;
	}

}
