/*
 * Fetches one guideline's detail through the Z008007 request and hands the parsed model to a
 * MedinineArticleDetailActivity target. The id is set with setClass before requestIndex. The
 * request has a single page, so requestNext does nothing and hasMore always returns false.
 */
package com.lanrelor.rubik.medicine.task;

import android.app.Activity;

import com.lanrelor.rubik.medicine.activity.detail.MedinineArticleDetailActivity;
import com.lanrelor.rubik.medicine.model.ArticleDetailModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class MedicineNewsDetailTask extends
		RequestCallBackAdapter<ArticleDetailModel> implements
		ListPagerRequestListener {
	private AppHttpRequest<ArticleDetailModel> appHttpPageRequest;

	public MedicineNewsDetailTask(Activity activity, Object target) {
		super(activity, target);

		appHttpPageRequest = new AppHttpRequest<ArticleDetailModel>(activity,
				this);
		appHttpPageRequest.setApiName("Z008007");
	}

	public MedicineNewsDetailTask setClass(long id) {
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
	 * The target must be a MedinineArticleDetailActivity, or this cast throws ClassCastException.
	 */
	@Override
	public void result(ArticleDetailModel t) {
		((MedinineArticleDetailActivity) getTarget()).onLoadFinish(t);
	}

	@Override
	public ArticleDetailModel parse(JSONObject obj) throws AppPaserException {
		// The same ArticleDetailModel is used as for articles, but it is read from the nested
		// guidelines object.
		JSONObject news = obj.optJSONObject("guidelines");
		ArticleDetailModel model = new ArticleDetailModel(news);

		return model;
	}

}
