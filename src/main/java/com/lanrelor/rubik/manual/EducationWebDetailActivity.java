/*
 * Shows one web page whose address arrives as the "info_url" intent extra on a fresh start, or
 * comes back from saved state after recreation. onCreate builds the header and resolves the
 * address. It then configures the WebView with JavaScript and zoom on and file access off,
 * attaches a client that keeps every link inside the same view, and starts the load. The client's
 * page-start callback calls the base class's onLoadStart, and its page-finished callback toggles
 * the loading and content views, so the loading state follows each navigation.
 */
package com.lanrelor.rubik.manual;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.bonree.agent.android.instrumentation.WebViewInstrumentation;

import com.pelvofen.utils.ViewUtils;

import zj.health.patient.HeaderView;
import zj.health.patient.InstanceStateHelper;
import zj.health.patient.ViewFinder;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@Instrumented
public class EducationWebDetailActivity extends BaseLoadViewActivity {

    /**
     * These are the ids the base class uses for its loading and content views; the content id is
     * the same WebView that onCreate finds and loads.
     */
    @Override
    protected final int getLoadViewResId() {
        return R.id.edu_loading;
    }

    @Override
    protected final int getContentViewResId() {
        return R.id.edu_web;
    }

    public final void onDataLoaded(Object data) {

    }

    /**
     * Address to load. It must be set before loadUrl at the end of onCreate, and
     * onSaveInstanceState writes it back out.
     */
    String infoUrl;

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_education_webview);
        new HeaderView(this).setTitle(R.string.layout_h_temp5).setBack();

        // Saved state wins over the intent. A recreated screen therefore reloads the address it
        // was opened with, not a page reached by clicking since, because the client never updates
        // infoUrl.
        if (savedInstanceState != null) {
            InstanceStateHelper.restoreInstanceState(this, savedInstanceState);
        } else {
            infoUrl = getIntent().getStringExtra("info_url");
        }

        webView = ViewFinder.findView(this, R.id.edu_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setUseWideViewPort(true);
        String JS_SEARCH = "searchBoxJavaBridge_";
        String JS_SEARCH_BOX = "accessibility";
        String JS_ACCESSIBILITY = "accessibilityTraversal";
        int agentVersion = Build.VERSION.SDK_INT;
        if (agentVersion <= 17) {
            webView.removeJavascriptInterface(JS_SEARCH);
            webView.removeJavascriptInterface(JS_SEARCH_BOX);
            webView.removeJavascriptInterface(JS_ACCESSIBILITY);
        }
        // The initial scale is a percentage. A value of 1 starts the page at the smallest zoom the
        // view allows, combined with the wide viewport set above.
        webView.setInitialScale(1);
        // 挂接webViewClient事件，如果页面需要自己处理各种URL请求，必须提供该对象
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads the link into this same view and returns true, so following a link never
                // leaves this activity.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WebViewInstrumentation.webViewPageFinished(EducationWebDetailActivity.class, view);
                ViewUtils.setGone(loadView, true);
                ViewUtils.setGone(contentView, false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs on every navigation, including links loaded through
                // shouldOverrideUrlLoading, so the loading state comes back for each new page.
                onLoadStart();
                super.onPageStarted(view, url, favicon);
            }
        };
        if (!(webView instanceof WebView)) {
            webView.setWebViewClient(webViewClient);
        } else {
            WebViewInstrumentation.setsetWebViewClient((WebView) webView, webViewClient);
        }


        // 挂接webChromeClient事件，用于handle 页面载入进度
        webView.setWebChromeClient(new WebChromeClient() {
            // 当前加载进度回调接口
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

        });


        // 移除系统默认注入的 JavaScript 接口
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.removeJavascriptInterface("accessibility");
        webView.loadUrl(infoUrl);
        ActivityInfo.endTraceActivity(getClass().getName());
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

}
