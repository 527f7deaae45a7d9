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

public class RequestPagerBuilder extends RequestCallBackAdapter implements zj.health.patient.ui.ListPagerRequestListener {
    private boolean refreshMode = false;
    private int firstPage = 0;
    private int defaultValue = -1;
    /**
     * Field initializers run after super(activity, listener) returns, so the request is built with
     * mActivity as it stands at that point.
     */
    private AppHttpPageRequest pageRequest = new AppHttpPageRequest(mActivity, this);
    private SparseIntArray indexValues;

    public RequestPagerBuilder(final Activity activity, final Object listener) {
        super(activity, listener);
    }

    public final RequestPagerBuilder setUrl(final String url) {
        pageRequest.setUrl(url);
        return this;
    }

    public final RequestPagerBuilder addParam(final String key, final Object value) {
        pageRequest.add(key, value);
        return this;
    }

    /**
     * Every key must be a String or the cast throws ClassCastException; values are passed on as
     * they are.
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
     * Replaces any parser set by setParser; whichever call comes last wins.
     */
    public final RequestPagerBuilder setListParse(final String listKey, final Class itemClass) {
        this.parser = new ListParse(listKey, itemClass);
        return this;
    }

    /**
     * There is no call to turn this off; once set, every requestPage reloads from the start.
     */
    public final RequestPagerBuilder setRefreshMode() {
        this.refreshMode = true;
        return this;
    }

    private RequestPagerParse parser;

    @Override
    public final void requestPage() {
        // Refresh mode reloads from the start instead of fetching the next page
        if (refreshMode) {
            pageRequest.requestRefresh();
        } else {
            pageRequest.requestNextPage();
        }
    }

    @Override
    public final void cancelRequest() {
        pageRequest.cancel();
    }

    @Override
    public final boolean hasNextPage() {
        return pageRequest.hasMore();
    }

    @Override
    public final int getFirstPage() {
        return firstPage;
    }

    @Override
    public final int getPageSize() {
        return defaultValue;
    }

    @Override
    public final int getValue(final int key) {
        // Falls back to -1 when no index table exists or the key is absent.
        return indexValues == null ? defaultValue : indexValues.get(key, defaultValue);
    }

    @Override
    public final Object parseResponse(final JSONObject response) {
        // setParser or setListParse must be called before the first response arrives.
        if (parser == null) throw new NullPointerException("parse");
        return parser.parse(response);
    }

    /**
     * The listener must implement OnLoadingDialogListener and list must be an ArrayList, or a cast
     * throws ClassCastException.
     */
    @Override
    public final void showList(final Object list) {
        ((OnLoadingDialogListener) getListener()).onLoadFinish((ArrayList) list);
    }
}
