/*
 * Loads a list of fee records for a card and passes it to a UserFeeActivity. setClass keeps
 * "MenZhenPayList" for paid records or switches to "MenZhenFYMX" for unpaid ones. It adds the card
 * number before request sends it. parse turns the reply's "list" array into UserFee objects.
 */
package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.rubik.user.UserFeeActivity;
import com.lanrelor.rubik.user.model.UserFee;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.utils.ParseUtil;

public class UserFeeListTask extends RequestCallBackAdapter<List<UserFee>> {

    public UserFeeListTask(Activity activity, Object target) {
        super(activity, target);

        httpRequest = new AppHttpRequest<List<UserFee>>(activity, this);
        httpRequest.setApiName("MenZhenPayList");

    }

    private AppHttpRequest<List<UserFee>> httpRequest;

    public UserFeeListTask setClass(Boolean paid, String cardNo) {
        // paid must not be null, because the negation unboxes it. The card number is added under
        // "cardNo" for both APIs.
        if (!paid) {
            httpRequest.setApiName("MenZhenFYMX");
        }
        httpRequest.add("cardNo", cardNo);
        return this;
    }

    @Override
    public void result(List<UserFee> t) {
        ((UserFeeActivity) mActivity).onLoadFinish(t);
    }

    public void request() {
        httpRequest.request();
    }

    @Override
    public List<UserFee> parse(JSONObject obj) throws AppPaserException {
        ArrayList<UserFee> list = new ArrayList<UserFee>();

        list = ParseUtil.parseList(list, obj.optJSONArray("list"), UserFee.class);
        // When the reply carries "fyid", that value replaces cardNo on every item; for example,
        // fyid "A1" sets cardNo to "A1" on all rows. Without it, the parsed values stay.
        if (obj.has("fyid")) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).cardNo = obj.optString("fyid");
            }
        }
        return list;
    }
}
