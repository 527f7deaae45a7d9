/*
 * Queries API "BasePatientQuery" for patient card records by name, card number, phone and code, as
 * a paged request. setParameter fills the query. requestIndex starts over through requestInit,
 * requestNext fetches the following page, and hasMore asks the paged request whether pages remain.
 * parse turns the reply's "list" array into TreateCardModel objects, and result hands them to a
 * target that must be a TreateCardCheckActivity.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.TreateCardCheckActivity;
import com.pelvofen.httpclient.adapter.AppHttpPageRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.TreateCardModel;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.utils.ParseUtil;

public class TreateCardBasePatientQueryTask extends RequestCallBackAdapter<ArrayList<TreateCardModel>>
        implements ListPagerRequestListener {
    private AppHttpPageRequest<ArrayList<TreateCardModel>> httpRequest;

    public TreateCardBasePatientQueryTask(Activity activity, Object target) {
        super(activity, target);
        httpRequest = new AppHttpPageRequest<ArrayList<TreateCardModel>>(activity, this);
        httpRequest.setApiName("BasePatientQuery");
    }


    /**
     * Always sends type 1. The id_card argument goes out under key "cardNo", and vaild is sent
     * under the key spelled "vaild".
     */
    public void setParameter(String name, String id_card, String phone,String vaild) {

        httpRequest.add("type", 1);
        httpRequest.add("name",name);
        httpRequest.add("phone",phone);
        httpRequest.add("cardNo",id_card);
        httpRequest.add("vaild", vaild);
    }

    @Override
    public void result(ArrayList<TreateCardModel> t) {
        ((TreateCardCheckActivity) mTarget).onLoadFinish(t);
    }

    @Override
    public ArrayList<TreateCardModel> parse(JSONObject obj) throws AppPaserException {
        ArrayList<TreateCardModel> list = new ArrayList<TreateCardModel>();
        // ParseUtil builds the models first. The loop then overwrites five fields by index from
        // the same array, so list item i must line up with element i of "list".
        list = ParseUtil.parseList(list, obj.optJSONArray("list"), TreateCardModel.class);
        for (int i=0;i<list.size();i++){
            // Reply keys differ from model fields: patName, idCard, cardNo, patientId and hisbr_xx
            // fill name, id_card, treat_card, patient_id and pid. For example, element 0's
            // "idCard" becomes list.get(0).id_card.
            list.get(i).name= obj.optJSONArray("list").optJSONObject(i).optString("patName");
            list.get(i).id_card= obj.optJSONArray("list").optJSONObject(i).optString("idCard");
            list.get(i).treat_card= obj.optJSONArray("list").optJSONObject(i).optString("cardNo");
            list.get(i).patient_id= obj.optJSONArray("list").optJSONObject(i).optString("patientId");
            list.get(i).pid=obj.optJSONArray("list").optJSONObject(i).optString("hisbr_xx");
        }
        return list;
    }

    @Override
    public void requestIndex() {
        httpRequest.requestInit();
    }

    @Override
    public void requestNext() {
        httpRequest.request();
    }

    @Override
    public boolean hasMore() {
        return httpRequest.hasMore();
    }

}
