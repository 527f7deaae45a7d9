/*
 * Builds and runs one HTTP request through AppHttpRequest, with chained setters for the API name,
 * the parameters and the response parser, and passes the parsed result to the listener's
 * onLoadFinish. It also serves as a ListPagerRequestListener: requestIndex and requestNext both
 * resend the same request, and hasMore is always false. Set a parser before any response arrives,
 * because parse throws without one.
 */
package zj.health.patient.ui;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.RequestCallBackAdapter;

@SuppressWarnings({ "unchecked" })
public class RequestBuilder extends RequestCallBackAdapter<Object> implements ListPagerRequestListener {
    private AppHttpRequest<Object> request;
    private RequestParse parser;
    // No setter changes these codes, so getSuccess always returns 0 and getError always returns
    // -1.
    private int successCode= 0;
    private int errorCode = -1;


    public RequestBuilder(Activity activity){
        this(activity,activity);
    }
    public RequestBuilder(Activity activity, Object o) {
        super(activity, o);
        // Created once per builder with this as its callback, so parameters added later accumulate
        // and every execute sends them all.
        request = new AppHttpRequest<Object>(this.activity, this);
    }

    public final RequestBuilder setUrl(String method){
        request.setApiName(method);
        return this;
    }

    public final RequestBuilder addParam(String key, Object value){
        request.add(key, value);
        return this;
    }

    public final RequestBuilder addParams(Map map){
        // Each key is cast to String, so a map with any other key type fails with
        // ClassCastException.
        for (String key : (Set<String>) map.keySet()) {
            request.add(key, map.get(key));
        }
        return this;
    }

    public final RequestBuilder setParser(RequestParse parser){
        this.parser = parser;
        return this;
    }

    public final RequestBuilder parseObject(String root, Class clazz){
        this.parser = new ObjectParse(root, clazz);
        return this;
    }

    // The listener must implement OnLoadingDialogListener, or this cast fails.
    @Override
    public final void result(Object response) {
        ((OnLoadingDialogListener) getListener()).onLoadFinish(response);
    }

    @Override
    public final Object parse(JSONObject response) {
        // Without a parser, every response ends in a NullPointerException.
        if (parser == null) {
            throw new NullPointerException("parse");
        }
        return parser.parse(response);
    }

    public final void execute() {
        request.request();
    }

    @Override
    public final void requestIndex() {
        execute();
    }

    @Override
    public final void requestNext() {
        execute();
    }

    @Override
    public final boolean hasMore() {
        // Because this is always false, a list fragment paging through this pager never asks for a
        // next page.
        return false;
    }

    @Override
    public final void onStart() {}

    public final boolean shouldCache() {
        return false;
    }

    @Override
    public final int getSuccess() {
        return this.successCode;
    }

    @Override
    public final int getError() {
        return this.errorCode;
    }

    /** Makes the answer into what the listener gets. */
    public interface RequestParse {
        Object parse(JSONObject json);
    }

    /** The answer's object under root (the whole answer when root is null) as a clazz(JSONObject). */
    public static class ObjectParse implements RequestParse {
        private final String root;
        private final Class clazz;

        public ObjectParse(String root, Class clazz) {
            this.root = root;
            this.clazz = clazz;
        }

        @Override
        public Object parse(JSONObject json) {
            try {
                // clazz needs a public constructor that takes one JSONObject. If root is set but
                // missing from the answer, optJSONObject returns null, and that null is what the
                // constructor receives.
                return clazz.getConstructor(JSONObject.class).newInstance(root == null ? json : json.optJSONObject(root));
            } catch (ReflectiveOperationException e) {
                // A missing constructor, or one that throws, is turned into an
                // IllegalArgumentException carrying the class name.
                throw new IllegalArgumentException(clazz.getName(), e);
            }
        }
    }
}
