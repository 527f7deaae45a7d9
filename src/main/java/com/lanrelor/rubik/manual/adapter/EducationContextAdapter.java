/*
 * Pages a ViewPager through an education course. Page 0 lists the menu items, and each following
 * page renders one item's HTML content. In any mode other than "0", one extra last page loads the
 * given url with JavaScript enabled. The caller supplies pageViews, already built, which must hold
 * at least getCount() entries indexed by position. instantiateItem fills and attaches those views,
 * and destroyItem only detaches them, so the same view objects are reused whenever a page comes
 * back.
 */
package com.lanrelor.rubik.manual.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.instrumentation.Instrumented;
import com.bonree.agent.android.instrumentation.WebViewInstrumentation;
import com.lanrelor.rubik.manual.R;
import com.lanrelor.rubik.manual.model.ListItemEducationMenu;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class EducationContextAdapter extends PagerAdapter {

    /**
     * One prebuilt view per pager position; entries are never created or dropped here, only filled
     * and attached.
     */
    private List pageViews;
    private ArrayList menuItems;
    /**
     * Package-visible so EducationContextAdapter$1 can show its toast and finish the activity
     * through it.
     */
    Context context;
    /**
     * Only the exact string "0" suppresses the trailing url page; any other value, null included,
     * adds it.
     */
    private String mode;
    private String url;

    public EducationContextAdapter(Context context, ArrayList menuItems, List pageViews, String mode, String url) {
        this.menuItems = menuItems;
        this.context = context;
        this.pageViews = pageViews;
        this.mode = mode;
        this.url = url;
    }

    @Override
    public int getCount() {
        // Example: with 3 menu items there are 4 pages in mode "0" (menu plus 3 items) and 5
        // otherwise (plus the url page at position 4).
        return "0".equals(mode) ? menuItems.size() + 1 : menuItems.size() + 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Position 0 is the menu in every mode, which is why item pages read menuItems at position
        // - 1.
        if (position == 0) {
            ((ListView) ((View) pageViews.get(position)).findViewById(R.id.list)).setAdapter(new ListItemEducationMenuListAdapter(context, menuItems));
            ((View) pageViews.get(position)).setId(position);
            container.addView((View) pageViews.get(position));
            return pageViews.get(position);
        } else if ("0".equals(mode)) {
            WebView webView = (WebView) ((View) pageViews.get(position)).findViewById(R.id.webView);
            webView.getSettings().setAllowFileAccess(false);
            webView.getSettings().setSavePassword(false);
            // The three named JavaScript interfaces are removed only on API levels up to 17.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                webView.removeJavascriptInterface("searchBoxJavaBridge_");
                webView.removeJavascriptInterface("accessibility");
                webView.removeJavascriptInterface("accessibilityTraversal");
            }
            // Item content is loaded as HTML text with a null base URL. With 3 items, position 2
            // shows menuItems[1] and labels itself "2/3节    " plus that item's name.
            webView.loadDataWithBaseURL(null, ((ListItemEducationMenu) menuItems.get(position - 1)).content, "text/html", "utf-8", null);
            ((TextView) ((View) pageViews.get(position)).findViewById(R.id.page_num)).setText(position + "/" + menuItems.size() + "节    " + ((ListItemEducationMenu) menuItems.get(position - 1)).name);
            ((View) pageViews.get(position)).setId(position);
            container.addView((View) pageViews.get(position));
            return pageViews.get(position);
        } else {
            // In non-"0" modes, positions 1 through size still show item content; this branch
            // leaves the WebView settings at their defaults.
            if (position < menuItems.size() + 1) {
                WebView webView = (WebView) ((View) pageViews.get(position)).findViewById(R.id.webView);
                webView.loadDataWithBaseURL(null, ((ListItemEducationMenu) menuItems.get(position - 1)).content, "text/html", "utf-8", null);
                ((TextView) ((View) pageViews.get(position)).findViewById(R.id.page_num)).setText(position + "/" + menuItems.size() + "节    " + ((ListItemEducationMenu) menuItems.get(position - 1)).name);
                ((View) pageViews.get(position)).setId(position);
                container.addView((View) pageViews.get(position));
                return pageViews.get(position);
            } else {
                ((View) pageViews.get(position)).setId(position);
                WebView webView = (WebView) ((View) pageViews.get(position)).findViewById(R.id.webView);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setSavePassword(false);
                webView.getSettings().setAllowFileAccess(false);
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    webView.removeJavascriptInterface("searchBoxJavaBridge_");
                    webView.removeJavascriptInterface("accessibility");
                    webView.removeJavascriptInterface("accessibilityTraversal");
                }
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView.loadUrl(url);
                webView.requestFocus();
                // A new client per instantiation, holding this adapter so it can read context when
                // the marker URL appears.
                EducationContextAdapter$1 webViewClient = new EducationContextAdapter$1(this);
                if (!(webView instanceof WebView)) {
                    webView.setWebViewClient(webViewClient);
                } else {
                    // Registers the client through the instrumentation wrapper so that
                    // page-finished reporting is tied to this view.
                    WebViewInstrumentation.setsetWebViewClient(webView, webViewClient);
                }
                container.addView((View) pageViews.get(position));
                return pageViews.get(position);
            }
        }

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaching keeps the view in pageViews, so a later instantiateItem for the same position
        // re-adds the same object.
        container.removeView((View) object);
    }

}
