/*
 * Shows the layout's WebView, sets the header title from the name extra and loads the url extra
 * into the view.
 */
package zj.health.patient.activitys;

import android.os.Bundle;
import android.webkit.WebView;

import com.lanrelor.resource.R;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * A web page inside the app: the "url" extra, titled with the "name" extra.
 */
public class WebClientActivity extends BaseActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web_client);
        new HeaderView(this).setTitle(getIntent().getStringExtra("name"));
        webView = ButterKnife.findById(this, R.id.web_view);
        String url = getIntent().getStringExtra("url");
        // Without a url extra the web view stays empty rather than loading null.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
