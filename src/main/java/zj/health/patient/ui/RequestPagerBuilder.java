/*
 * Builds and drives a paged HTTP request for a list screen. Chained setters give the wrapped page
 * request its API name and parameters, and choose how each JSON answer is parsed. The pager calls
 * requestIndex, requestNext and hasMore through the listener interface. Each response goes through
 * parse, which hands it to the chosen parser, and then through result, which passes the parsed
 * list to the listener given at construction.
 */
package zj.health.patient.ui;

import android.app.Activity;
import android.util.SparseIntArray;

import com.pelvofen.httpclient.adapter.AppHttpPageRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.utils.ParseUtil;

public class RequestPagerBuilder extends RequestCallBackAdapter<Object> implements zj.health.patient.ui.ListPagerRequestListener {
    /**
     * Set once by setRefreshMode and never cleared, so from then on every requestPage or
     * requestNext restarts from the first page.
     */
    private boolean refreshMode = false;
    private int firstPage = 0;
    private int defaultValue = -1;
    private AppHttpPageRequest<Object> pageRequest = new AppHttpPageRequest<Object>(mActivity, this);
    private SparseIntArray indexValues;

    public RequestPagerBuilder(final Activity activity, final Object listener) {
        super(activity, listener);
    }

    public final RequestPagerBuilder setUrl(final String url) {
        pageRequest.setApiName(url);
        return this;
    }

    public final RequestPagerBuilder addParam(final String key, final Object value) {
        pageRequest.add(key, value);
        return this;
    }

    /**
     * Each key is cast to String, so a map with other key types fails with ClassCastException, and
     * a null map fails on keySet.
     */
    public final RequestPagerBuilder addParams(final Map params) {
        final Iterator it = params.keySet().iterator();
        while (it.hasNext()) {
            final String key = (String) it.next();
            pageRequest.add(key, params.get(key));
        }
        return this;
    }

    public final RequestPagerBuilder setParser(final RequestPagerParse parser) {
        this.parser = parser;
        return this;
    }

    /**
     * Replaces any parser set earlier: whichever of setParser and setListParse is called last
     * wins.
     */
    public final RequestPagerBuilder setListParse(final String listKey, final Class itemClass) {
        this.parser = new ListParse(listKey, itemClass);
        return this;
    }

    public final RequestPagerBuilder setRefreshMode() {
        this.refreshMode = true;
        return this;
    }

    private RequestPagerParse parser;

    public final void requestPage() {
        // Refresh mode reloads from the start instead of fetching the next page
        if (refreshMode) {
            pageRequest.requestInit();
        } else {
            pageRequest.request();
        }
    }

    @Override
    public final void requestIndex() {
        pageRequest.requestInit();
    }

    @Override
    public final void requestNext() {
        // Goes through requestPage, so in refresh mode a next-page request also restarts from the
        // first page.
        requestPage();
    }

    @Override
    public final boolean hasMore() {
        return pageRequest.hasMore();
    }

    public final int getFirstPage() {
        return firstPage;
    }

    @Override
    public final int getPageSize() {
        return defaultValue;
    }

    public final int getValue(final int key) {
        // Falls back to defaultValue both when no index map exists and when the key is absent, so
        // getValue(5) with no map gives -1.
        return indexValues == null ? defaultValue : indexValues.get(key, defaultValue);
    }

    @Override
    public final Object parse(final JSONObject response) {
        // Throws when neither setParser nor setListParse was called before a response arrives.
        if (parser == null) throw new NullPointerException("parse");
        return parser.parse(response);
    }

    /**
     * The parser's result is cast to ArrayList and the listener to OnLoadingDialogListener, so
     * either mismatch throws ClassCastException here.
     */
    @Override
    public final void result(final Object list) {
        ((OnLoadingDialogListener) getListener()).onLoadFinish((ArrayList) list);
    }

    /** Makes the answer into the list the listener gets. */
    public interface RequestPagerParse {
        Object parse(JSONObject json);
    }

    /** The answer's array under key as a list of clazz(JSONObject). */
    public static class ListParse implements RequestPagerParse {
        private final String key;
        private final Class clazz;

        public ListParse(final String key, final Class clazz) {
            this.key = key;
            this.clazz = clazz;
        }

        @Override
        public Object parse(final JSONObject json) {
            // Builds a new list for each answer, so pages never share a list instance.
            return ParseUtil.parseList(new ArrayList(), json.optJSONArray(key), clazz);
        }
    }
}
