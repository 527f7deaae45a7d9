/*
 * Checks the two education WebView screens. The home screen loads the URL given in its "url"
 * extra. Its WebViewClient sends each followed link to EducationWebDetailActivity in an "info_url"
 * extra instead of loading it in place, and the detail screen loads further links inside its own
 * WebView. The client also swaps the loading view and the WebView as a page starts and finishes.
 */
package com.lanrelor.rubik.manual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EducationWebTest {
    private static final String HOME = "http://127.0.0.1:8765/files/health_feedback.htm";

    /** The home page loads its "url"; a link opens the detail screen with "info_url", which loads it. */
    @Test
    public void homeLoadsItsUrlAndLinksOpenTheDetail() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EducationWebHomeActivity.class).putExtra("url", HOME);
        EducationWebHomeActivity home = Robolectric.buildActivity(EducationWebHomeActivity.class, start).setup().get();
        WebView web = home.findViewById(R.id.edu_web);
        assertEquals(HOME, shadowOf(web).getLastLoadedUrl());

        WebViewClient client = shadowOf(web).getWebViewClient();
        // A true result means the client handles the link itself, here by starting the detail
        // screen rather than navigating the home WebView.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://127.0.0.1:8765/files/a.htm"));
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(EducationWebDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8765/files/a.htm", detail.getStringExtra("info_url"));

        EducationWebDetailActivity page = Robolectric.buildActivity(EducationWebDetailActivity.class, detail).setup().get();
        WebView pageWeb = page.findViewById(R.id.edu_web);
        assertEquals("http://127.0.0.1:8765/files/a.htm", shadowOf(pageWeb).getLastLoadedUrl());
        // On the detail screen the client loads the link in the same WebView, so the last loaded
        // URL becomes the new page.
        shadowOf(pageWeb).getWebViewClient().shouldOverrideUrlLoading(pageWeb, "http://127.0.0.1:8765/files/b.htm");
        assertEquals("http://127.0.0.1:8765/files/b.htm", shadowOf(pageWeb).getLastLoadedUrl());
    }

    /** While a page loads the loading view shows; once it has loaded the WebView shows again. */
    @Test
    public void webViewShowsAgainOnceThePageHasLoaded() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EducationWebHomeActivity.class).putExtra("url", HOME);
        EducationWebHomeActivity home = Robolectric.buildActivity(EducationWebHomeActivity.class, start).setup().get();
        WebView web = home.findViewById(R.id.edu_web);
        WebViewClient client = shadowOf(web).getWebViewClient();

        // Once a page has started loading, the loading view is visible and the WebView is gone.
        client.onPageStarted(web, HOME, null);
        assertEquals(View.VISIBLE, home.findViewById(R.id.edu_loading).getVisibility());
        assertEquals(View.GONE, web.getVisibility());

        // Finishing the page reverses the swap: the loading view is gone and the WebView is
        // visible again.
        client.onPageFinished(web, HOME);
        assertEquals(View.GONE, home.findViewById(R.id.edu_loading).getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
    }
}
