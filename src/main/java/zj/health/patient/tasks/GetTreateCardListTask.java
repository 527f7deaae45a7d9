/*
 * Turns the response's "list" array into TreateCardModel objects and publishes a single card, or a
 * TaskFailEvent, on the BusProvider event bus. parseResponse builds the list that onSuccess then
 * receives, and the cardId field decides which card is picked.
 */
package zj.health.patient.tasks;

import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import zj.health.patient.BusProvider;
import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.event.TaskFailEvent;
import zj.health.patient.model.TreateCardModel;
import zj.health.patient.utils.ParseUtil;

public class GetTreateCardListTask extends RequestCallBackAdapter {

    @Override
    public final Object parseResponse(JSONObject json) {
        // optJSONArray returns null instead of throwing when "list" is missing or is not an array,
        // so that case is handed to ParseUtil rather than failing here.
        return ParseUtil.parseList(new ArrayList(), json.optJSONArray("list"), TreateCardModel.class);
    }

    // Posts the card matching cardId, or the first card when no id is set
    @Override
    public final void onSuccess(Object o) {

        // Unchecked cast that relies on parseResponse having produced a list of TreateCardModel.
        List<TreateCardModel> mList = (List<TreateCardModel>) o;

        if (mList != null && mList.size() > 0) {
            if (cardId != null) {

                for (int i = 0; i < mList.size(); i++) {
                    // A card whose own cardId is null never matches. The first match wins, and the
                    // return keeps the failure event below from also being posted; for example,
                    // cardId "B" with cards A, B, B posts the first B.
                    if (cardId.equals(mList.get(i).cardId)) {
                        BusProvider.getInstance().post(mList.get(i));
                        return;
                    }
                }
                // Reached only when no card carries the requested id.
                BusProvider.getInstance().post(new TaskFailEvent());
            } else {
                BusProvider.getInstance().post(mList.get(0));
            }

        } else {

            // A null or empty list is reported as a failure, not as an empty result.
            BusProvider.getInstance().post(new TaskFailEvent());

        }


    }

    @Override
    public final void onFail() {

    }

    @Override
    public final void handleMessage(Message msg) {

    }

    String cardId;


    protected GetTreateCardListTask() {
        super(null, null);
    }


}
