/*
 * Loads the body list page by page for a BodyFragment. Callers drive paging through
 * ListPagerRequestListener: requestIndex starts again from the first page, requestNext asks for
 * the following one, and hasMore queries the same AppHttpPageRequest. The request reports back to
 * this object, whose parse turns the response's list array into ListItemBodyModel objects and
 * whose result passes them to the target.
 */
package com.lanrelor.rubik.disease.task;

import android.app.Activity;

import com.lanrelor.rubik.disease.activity.bybody.BodyFragment;
import com.lanrelor.rubik.disease.model.ListItemBodyModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class BodyListTask extends RequestCallBackAdapter<ArrayList<ListItemBodyModel>> implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<ListItemBodyModel>> appHttpPageRequest;

    public BodyListTask(Activity activity, Object target) {
        super(activity, target);
        appHttpPageRequest = new AppHttpPageRequest<>(activity, this);
        appHttpPageRequest.setApiName("Z010001");
    }

    @Override
    public int getSuccess() {
        // Status codes reported to the RequestCallBackAdapter base: 0 means success and -1 means
        // error.
        return 0x00;
    }

    @Override
    public int getError() {
        return -1;
    }


    @Override
    public void requestIndex() {
        appHttpPageRequest.requestInit();
    }

    @Override
    public void requestNext() {
        appHttpPageRequest.request();
    }

    @Override
    public boolean hasMore() {
        return appHttpPageRequest.hasMore();
    }

    @Override
    public void result(ArrayList<ListItemBodyModel> t) {
        // The target given to the constructor must be a BodyFragment, or this cast throws
        // ClassCastException.
        BodyFragment f = (BodyFragment) getTarget();
        f.onLoadFinish(t);
    }

    @Override
    public ArrayList<ListItemBodyModel> parse(JSONObject result) throws AppPaserException {
        // optJSONArray yields null when list is absent or not an array, and that null goes
        // straight to parseList.
        JSONArray list = result.optJSONArray("list");
        ArrayList<ListItemBodyModel> datas = new ArrayList<ListItemBodyModel>();
        ParseUtil.parseList(datas, list, ListItemBodyModel.class);
        return datas;
    }
}
