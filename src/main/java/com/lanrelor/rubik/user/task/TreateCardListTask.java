package com.lanrelor.rubik.user.task;

import android.app.Activity;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.user.TreateCardManagerActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.model.TreateCardModel;
import zj.health.patient.utils.ParseUtil;

/**
 * Task that lists the current user's treatment cards through U001018.
 */
public class TreateCardListTask extends RequestCallBackAdapter<List<TreateCardModel>> {

    public TreateCardListTask(Activity activity, Object taregt) {
        super(activity, taregt);
        httpRequest = new AppHttpRequest<List<TreateCardModel>>(activity, this);
        httpRequest.setApiName("U001018");
        // userId is read once, at construction. A user_id saved later is not picked up by this
        // instance.
        httpRequest.add("userId", AppConfig.getInstance(activity).get("user_id"));

    }

    private AppHttpRequest<List<TreateCardModel>> httpRequest;

    /**
     * The activity must be a TreateCardManagerActivity, or the cast throws.
     */
    @Override
    public void result(List<TreateCardModel> t) {
        ((TreateCardManagerActivity) mActivity).onLoadFinish(t);
    }

    public void request() {
        httpRequest.request();
    }

    /**
     * Fields are copied from the raw "list" entry at the same index as each parsed model. Absent
     * keys become empty strings.
     */
    @Override
    public List<TreateCardModel> parse(JSONObject obj) throws AppPaserException {
        ArrayList<TreateCardModel> list = new ArrayList<TreateCardModel>();
        list = ParseUtil.parseList(list, obj.optJSONArray("list"), TreateCardModel.class);

        for (int i = 0; i < list.size(); i++) {

            list.get(i).id_card = obj.optJSONArray("list").optJSONObject(i).optString("idCard");
            list.get(i).treat_card = obj.optJSONArray("list").optJSONObject(i).optString("cardNo");
            list.get(i).patient_id = obj.optJSONArray("list").optJSONObject(i).optString("patientId");
            list.get(i).pid = obj.optJSONArray("list").optJSONObject(i).optString("hisbr_xx");

            // Sex is derived from the parity of the gender digit in the ID card number
            int sex = 1;
            // An 18-character id_card uses the character at index 16. Any other length uses index
            // 14. Example: if index 16 holds "7", then 7 % 2 = 1 and sex becomes "男". A shorter or
            // non-numeric id_card throws, the exception is caught, and the default 1 gives "男".
            try {
                sex = Integer.parseInt(list.get(i).id_card.length() == 18 ? list.get(i).id_card.substring(16, 17)
                        : list.get(i).id_card.substring(14, 15));
            } catch (Exception e) {

            }
            // parseInt of one character can't be negative, so only cases 0 and 1 are reachable.
            switch (sex % 2) {
                case 0:
                    list.get(i).sex = "女";
                    break;
                case 1:
                    list.get(i).sex = "男";
                    break;
            }


        }
        return list;
    }
}
