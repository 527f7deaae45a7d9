/*
 * Robolectric tests that drive the article screens end to end. The Screens helpers start an
 * activity, return the list once loaded and return the intent an activity started next; Wait polls
 * until an asynchronous load has changed the screen. Detail screens get their article through a
 * list_item extra built by item.
 */
package com.lanrelor.rubik.article;

import static com.lanrelor.rubik.medicine.Screens.click;
import static com.lanrelor.rubik.medicine.Screens.loaded;
import static com.lanrelor.rubik.medicine.Screens.next;
import static com.lanrelor.rubik.medicine.Screens.rows;
import static com.lanrelor.rubik.medicine.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.rubik.article.model.ListItemActicleModel;
import com.pelvofen.widget.LinearListView;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Wait;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.WebClientActivity;

/** Issue: health articles, their tabs and their detail screens. */
@RunWith(RobolectricTestRunner.class)
public class HealthArticleTest {

    /**
     * Builds the intent a list row would send: a ListItemActicleModel made from JSON, put under
     * list_item.
     */
    private static Intent item(Class<?> screen, long id, String title) throws JSONException {
        ListItemActicleModel item = new ListItemActicleModel(new JSONObject().put("id", id).put("title", title).put("date", "2026-12-01"));
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("list_item", item);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The body is loaded asynchronously, so the test polls until its text contains the expected
     * part.
     */
    private static void bodyArrives(final Activity a, final String part) {
        Wait.until("the article body", () -> text(a, R.id.article_body).contains(part));
    }

    @Test
    public void homeHealthEncyclopediaListsTheHealthNewsAndOpensOneAsAWebPage() {
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(com.lanrelor.zjskq.R.id.home_item_8).performClick();
        ArticleTabCategroryActivity tabs = start(ArticleTabCategroryActivity.class, next(home, ArticleTabCategroryActivity.class));
        ListView list = loaded(tabs);
        // Four articles in the first tab.
        assertEquals(4, rows(list).getCount());
        // a big first row, then small rows
        assertEquals(1, rows(list).getItemViewType(0));
        assertEquals(0, rows(list).getItemViewType(1));
        assertEquals("冬季如何预防流感",
                ((TextView) rows(list).getView(0, null, list).findViewById(R.id.list_item_article_title_1)).getText().toString());
        click(list, 1);
        // Clicking a row starts WebClientActivity with the page address in the url extra.
        Intent page = next(tabs, WebClientActivity.class);
        assertEquals("http://127.0.0.1:8765/files/article_102.html", page.getStringExtra("url"));
        WebClientActivity web = start(WebClientActivity.class, page);
        assertEquals(tabs.getString(R.string.article_week_detail_title), text(web, R.id.header_title));
        // The web view must have loaded exactly the address from the url extra.
        assertEquals(page.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void articleDetailScreensLoadTheirBodyForTheirListItem() throws JSONException {
        Activity detail = start(ArticleDetailActivity.class, item(ArticleDetailActivity.class, 101, "冬季如何预防流感"));
        assertEquals("冬季如何预防流感", text(detail, R.id.article_detail_title));
        bodyArrives(detail, "流感疫苗");
        Activity news = start(MedinineNewsDetailActivity.class, item(MedinineNewsDetailActivity.class, 302, "服药时间有讲究"));
        bodyArrives(news, "遵医嘱");
    }

    @Test
    public void articleDetailScreensKeepTheirArticleWhenRecreated() throws JSONException {
        Wait.server();
        Class<?>[] screens = {ArticleDetailActivity.class, MedinineNewsDetailActivity.class, WeekArticleDetailActivity.class,
                WeekArticleDetail2Activity.class};
        for (Class<?> screen : screens) {
            // setup then recreate destroys and rebuilds the activity, so the title must come back
            // from the intent alone.
            Activity detail = Robolectric.buildActivity(screen.asSubclass(Activity.class), item(screen, 101, "冬季如何预防流感"))
                    .setup().recreate().get();
            assertEquals("冬季如何预防流感", text(detail, R.id.article_detail_title));
        }
    }

    @Test
    public void weekArticleDetailListsRelatedArticlesAndOpensOne() throws JSONException {
        WeekArticleDetailActivity week = start(WeekArticleDetailActivity.class, item(WeekArticleDetailActivity.class, 1201, "孕期营养补充指南"));
        bodyArrives(week, "叶酸");
        LinearListView related = week.findViewById(R.id.article_detial_sub_list);
        // The week article has one related article, shown as one child of the LinearListView.
        assertEquals(1, related.getChildCount());
        related.getChildAt(0).performClick();
        // Clicking the related row opens the second detail screen for that article.
        Intent open = next(week, WeekArticleDetail2Activity.class);
        WeekArticleDetail2Activity second = start(WeekArticleDetail2Activity.class, open);
        assertEquals("产后恢复小常识", text(second, R.id.article_detail_title));
        bodyArrives(second, "适度活动");
        // the source label's client download goes over https
        second.findViewById(R.id.article_detail_from).performClick();
        // The source label starts an activity whose data is an https URI.
        assertEquals("https", shadowOf(second).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void anUnknownArticleShowsTheServersMessage() throws JSONException {
        // Id 9 is not on the server, which answers with an error message.
        start(MedinineNewsDetailActivity.class, item(MedinineNewsDetailActivity.class, 9, "无"));
        // The error message is shown as a toast once the request returns.
        Wait.until("the error toast", () -> "文章不存在".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
