/*
 * Fetches paged possible-symptom items for a body region and passes them to a
 * PossibleSymptomFragment. The constructor fixes the sex and age filters from SharedPresUtils at
 * creation time. setParams adds the body id, so it has to be called before requestIndex for that
 * id to go out with the first page. Paging, parsing of the "list" array and delivery through
 * result match the other list tasks, all sharing one AppHttpPageRequest across calls.
 */
package com.lanrelor.rubik.symptom.task;

import android.app.Activity;

import com.lanrelor.rubik.symptom.PossibleSymptomFragment;
import com.lanrelor.rubik.symptom.SharedPresUtils;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;
import com.pelvofen.utils.NumberUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class PossibleSymptomListTask extends RequestCallBackAdapter<ArrayList<ListItemPossibleSymptomModel>> implements ListPagerRequestListener {

    private AppHttpPageRequest<ArrayList<ListItemPossibleSymptomModel>> appHttpPageRequest;

    public PossibleSymptomListTask(Activity context, Object target) {
        super(context, target);
        appHttpPageRequest = new AppHttpPageRequest<ArrayList<ListItemPossibleSymptomModel>>(context, this);
        appHttpPageRequest.setApiName("Z010002");
        // The stored sex preference is a boolean: true sends "M" and false sends "F".
        if (SharedPresUtils.getSymptomSex(mActivity)) {
            appHttpPageRequest.add("sex", "M");
        } else {
            appHttpPageRequest.add("sex", "F");
        }
        // The stored age is converted with NumberUtils.toInt, so the request carries an int.
        appHttpPageRequest.add("age", NumberUtils.toInt(SharedPresUtils.getSymptomAge(mActivity)));
    }

    /**
     * Returns this so the call can be chained, e.g. new PossibleSymptomListTask(activity,
     * fragment).setParams(id).requestIndex().
     */
    public PossibleSymptomListTask setParams(long id) {
        appHttpPageRequest.add("human_body_id", id);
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
    public void result(ArrayList<ListItemPossibleSymptomModel> data) {
        // The target must be a PossibleSymptomFragment, otherwise this cast throws.
        PossibleSymptomFragment fragment = (PossibleSymptomFragment) getTarget();
        fragment.onLoadFinish(data);
    }

    @Override
    public ArrayList<ListItemPossibleSymptomModel> parse(JSONObject response) throws AppPaserException {
        JSONArray array = response.optJSONArray("list");
        ArrayList<ListItemPossibleSymptomModel> array_data = new ArrayList<ListItemPossibleSymptomModel>();
        ParseUtil.parseList(array_data, array, ListItemPossibleSymptomModel.class);
        return array_data;
    }
}
