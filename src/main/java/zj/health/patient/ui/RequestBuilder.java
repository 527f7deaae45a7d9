package zj.health.patient.ui;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.RequestCallBackAdapter;

/**
 * Fluent request setup that doubles as the pager for list fragments.
 */
@SuppressWarnings({ "unchecked" })
public class RequestBuilder extends RequestCallBackAdapter implements ListPagerRequestListener {
    private AppHttpRequest request;
    private RequestParse parser;
    private int successCode= 0;
    private int errorCode = -1;


    public RequestBuilder(Activity activity){
        this(activity,activity);
    }
    public RequestBuilder(Activity activity, Object o) {
        super(activity, o);
        request = new AppHttpRequest(this.activity, this);
    }

    public final RequestBuilder setUrl(String method){
        request.setMethod(method);
        return this;
    }

    public final RequestBuilder addParam(String key, Object value){
        request.addParam(key, value);
        return this;
    }

    public final RequestBuilder addParams(Map map){
        // Each key is cast to String; any other key type throws ClassCastException.
        for (String key : (Set<String>) map.keySet()) {
            request.addParam(key, map.get(key));
        }
        return this;
    }

    public final RequestBuilder setParser(RequestParse parser){
        this.parser = parser;
        return this;
    }

    public final RequestBuilder parseObject(String root, Class clazz){
        // Replaces any parser set earlier; the last call wins.
        this.parser = new ObjectParse(root, clazz);
        return this;
    }

    // getListener() must return an OnLoadingDialogListener or this cast throws.
    @Override
    public final void onSuccess(Object response) {
        ((OnLoadingDialogListener) getListener()).onSuccess(response);
    }

    @Override
    public final Object parseResponse(JSONObject response) {
        // setParser or parseObject must have been called before a response arrives.
        if (parser == null) {
            throw new NullPointerException("parse");
        }
        return parser.parse(response);
    }

    @Override
    public final void execute() {
        // Every call resends the same request with all params added so far.
        request.send();
    }

    @Override
    public final void onStart() {}

    @Override
    public final boolean shouldCache() {
        // Always false, so the paged fragments treat this pager as pageable and show their
        // indicator.
        return false;
    }

    @Override
    public final int getSuccessCode() {
        return this.successCode;
    }

    @Override
    public final int getPageSize() {
        return this.errorCode;
    }
}
