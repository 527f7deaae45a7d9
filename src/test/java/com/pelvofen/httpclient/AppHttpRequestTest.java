/*
 * Exercises the HTTP request classes directly against the server that TestHttpApp.server()
 * returns, with a bare Activity hosting each request. Recorder logs every callback as a string in
 * call order, so a test can compare the whole sequence at once. An answer counts as complete once
 * the last logged call is onMessage, which Recorder.ended checks and Wait.until polls for. The
 * static AbsHttpContext.session is cleared before and after each test because every request shares
 * it, and without it the protected API answers 401.
 */
package com.pelvofen.httpclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Message;

import com.pelvofen.httpclient.abs.AbsHttpContext;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestHttpApp.class)
public class AppHttpRequestTest {
    private StubServer server;
    private Activity activity;

    /** Records what the library hands a callback, in order. */
    static class Recorder implements RequestCallback<JSONObject> {
        final List<String> calls = new ArrayList<>();
        final List<JSONObject> results = new ArrayList<>();
        int success;

        @Override
        public JSONObject parse(JSONObject json) {
            return json;
        }

        @Override
        public void result(JSONObject t) {
            results.add(t);
            calls.add("result");
        }

        @Override
        public void onStart() {
            calls.add("start");
        }

        @Override
        public int getSuccess() {
            return success;
        }

        @Override
        public int getError() {
            // Logging this call places error between start and the message in the recorded
            // sequence; the method returns -1.
            calls.add("error");
            return -1;
        }

        @Override
        public void onMessage(Message msg) {
            calls.add("message " + msg.what);
        }

        /**
         * Relies on at least one call having been logged; on an empty list get(-1) throws
         * IndexOutOfBoundsException.
         */
        boolean ended() {
            return calls.get(calls.size() - 1).startsWith("message");
        }
    }

    @Before
    public void setUp() throws Exception {
        server = TestHttpApp.server();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AbsHttpContext.session = null;
    }

    @After
    public void tearDown() {
        AbsHttpContext.session = null;
    }

    @Test
    public void pagesRunUntilTheLastOneAndRequestMaxGetsEverything() {
        Recorder r = new Recorder();
        AppHttpPageRequest<JSONObject> pages = new AppHttpPageRequest<>(activity, r);
        pages.setApiName("T_LIST");

        // requestInit loads page 1, which holds 20 of the list's 25 items, so hasMore is true.
        pages.requestInit();
        Wait.until("first page", r::ended);
        assertEquals(20, r.results.get(0).optJSONArray("list").length());
        assertTrue("another page remains", pages.hasMore());

        r.calls.clear();
        // request() fetches the next page: the remaining 5 items, starting at id 21 (25 minus 20
        // per page). hasMore then turns false.
        pages.request();
        Wait.until("second page", r::ended);
        JSONArray last = r.results.get(1).optJSONArray("list");
        assertEquals(5, last.length());
        assertEquals(21, last.optJSONObject(0).optInt("id"));
        assertFalse("last page", pages.hasMore());

        r.calls.clear();
        // results is never cleared, so this answer sits at index 2; requestInit starts over at
        // page_no 1.
        pages.requestInit();
        Wait.until("first page again", r::ended);
        assertEquals(1, r.results.get(2).optInt("page_no"));
        assertTrue(pages.hasMore());

        r.calls.clear();
        // requestMax asks for everything at once, all 25 items, so no page remains.
        pages.requestMax();
        Wait.until("all in one page", r::ended);
        assertEquals(25, r.results.get(3).optJSONArray("list").length());
        assertFalse(pages.hasMore());
    }

    @Test
    public void errorAnswerReachesGetErrorAndOnMessageWithTheServersMessage() {
        Recorder r = new Recorder();
        AppHttpRequest<JSONObject> request = new AppHttpRequest<>(activity, r);
        request.setApiName("T_FAIL");
        request.request();
        Wait.until("answer", r::ended);
        // An error answer produces no result: start, then getError, then onMessage with what =
        // 500, and the server's message is toasted.
        assertEquals("[start, error, message 500]", r.calls.toString());
        assertEquals("服务暂不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sessionIsSentOnceSetAndSuccessIsToasted() throws Exception {
        Recorder r = new Recorder();
        AppHttpRequest<JSONObject> request = new AppHttpRequest<>(activity, r);
        request.setApiName("T_ME");
        request.request();
        // Without a session the protected API answers 401 through the same error path.
        Wait.until("answer without a session", r::ended);
        assertEquals("[start, error, message 401]", r.calls.toString());

        // server.login returns a session for the given user. Once it is stored in
        // AbsHttpContext.session, the same request object sends it, and the answer carries that
        // user.
        AbsHttpContext.session = server.login(new JSONObject().put("name", "张三"));
        r.calls.clear();
        // With success set to a string id, a successful answer toasts that string.
        r.success = android.R.string.ok;
        request.request();
        Wait.until("answer with the session", r::ended);
        assertEquals("[start, result, message 200]", r.calls.toString());
        assertEquals("张三", r.results.get(0).optJSONObject("user").optString("name"));
        assertEquals(activity.getString(android.R.string.ok), ShadowToast.getTextOfLatestToast());
    }
}
