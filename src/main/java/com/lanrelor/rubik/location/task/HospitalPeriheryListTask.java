/*
 * Loads a paged list of places around a location and hands each page to a
 * HospitalperiheryFragment. A caller builds the task, adds query fields with one of the setParams
 * overloads, then calls requestIndex and calls requestNext while hasMore is true. All three
 * methods delegate to the shared AppHttpPageRequest, whose state decides hasMore. parse turns each
 * response's "hospitalList" into model objects, and result forwards them to the fragment.
 */
package com.lanrelor.rubik.location.task;

import android.app.Activity;

import com.lanrelor.rubik.location.HospitalperiheryFragment;
import com.lanrelor.rubik.location.model.ListItemHospitalPeriheryModel;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class HospitalPeriheryListTask extends RequestCallBackAdapter<ArrayList<ListItemHospitalPeriheryModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemHospitalPeriheryModel>> appHttpPageRequest;

    public HospitalPeriheryListTask(Activity aty, Object target) {
        super(aty, target);

        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemHospitalPeriheryModel>>(aty, this);

        appHttpPageRequest.setApiName("Z009005");
    }

    /**
     * Sends flag plus the caller's coordinates; it returns this so it can be chained before a
     * request.
     */
    public HospitalPeriheryListTask setParams(int lengthType, double longitude, double latitude) {
        appHttpPageRequest.add("flag", lengthType);
        appHttpPageRequest.add("longitude", longitude);
        appHttpPageRequest.add("latitude", latitude);
        return this;
    }

    /**
     * Sends only flag, without coordinates, and also returns this for chaining.
     */
    public HospitalPeriheryListTask setParams(int type) {
        appHttpPageRequest.add("flag", type);
        return this;
    }

    @Override
    public int getSuccess() {
        return 0;
    }

    @Override
    public int getError() {
        return -1;
    }

    @Override
    public void requestIndex() {
        // The index request maps to requestInit and the next request maps to request, so the page
        // request decides which page each fetch returns.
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
    public void result(ArrayList<ListItemHospitalPeriheryModel> model) {
        // The target must be a HospitalperiheryFragment or the cast throws ClassCastException.
        HospitalperiheryFragment f = (HospitalperiheryFragment) getTarget();
        f.onLoadFinish(model);
    }

    @Override
    public ArrayList<ListItemHospitalPeriheryModel> parse(JSONObject j) throws AppPaserException {

        JSONArray list = j.optJSONArray("hospitalList");
        ArrayList<ListItemHospitalPeriheryModel> datas = new ArrayList<ListItemHospitalPeriheryModel>();

        // Rows parsed from the array are added into datas, a new list built for each response.
        ParseUtil.parseList(datas, list, ListItemHospitalPeriheryModel.class);

        return datas;

    }
}
