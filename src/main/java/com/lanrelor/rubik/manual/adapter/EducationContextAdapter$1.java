/*
 * WebViewClient for the adapter's trailing url page. It closes the hosting activity with a toast
 * once a loading URL contains a marker address, and it reports finished pages to the
 * instrumentation hook. It also stops any page that raises an SSL error.
 */
package com.lanrelor.rubik.manual.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bonree.agent.android.instrumentation.Instrumented;
import com.bonree.agent.android.instrumentation.WebViewInstrumentation;
import com.lanrelor.rubik.manual.R;

import zj.health.patient.utils.Toaster;

@Instrumented
class EducationContextAdapter$1 extends WebViewClient {
	final EducationContextAdapter adapter;
	
	EducationContextAdapter$1(EducationContextAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// The substring test matches the marker anywhere in the URL, not only as the whole
		// address; the cast below needs the adapter's context to be an Activity.
		if (url.contains("http://true.htm")) {
			Toaster.show(adapter.context, adapter.context.getString(R.string.education_request22));
			((Activity) adapter.context).finish();
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		WebViewInstrumentation.webViewPageFinished(EducationContextAdapter.class, view);
	}

	@Override
	public void onReceivedSslError(WebView view,
			SslErrorHandler handler, SslError error) {
		// Cancelling aborts the load instead of proceeding past the certificate error.
		handler.cancel();
	}
}
