/*
 * Cancels an appointment by id through OrderCancel and reports to a
 * UserRegisterHistoryDetailActivity. setClass adds the id and must come before requestIndex, which
 * sends one plain request. requestNext does nothing and hasMore is false, so no further pages
 * follow. parse ignores the response, and result always forwards an empty string.
 */
package com.lanrelor.rubik.registration.task;

import android.app.Activity;

import com.lanrelor.rubik.registration.UserRegisterHistoryDetailActivity;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class UserBookCancelTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

    private AppHttpRequest<String> appHttpPageRequest;

    public UserBookCancelTask(Activity mActivity, Object target) {
        super(mActivity, target);
        appHttpPageRequest = new AppHttpRequest<String>(mActivity, this);
        appHttpPageRequest.setApiName("OrderCancel");
    }

    public UserBookCancelTask setClass(String reg_id) {
        appHttpPageRequest.add("id", reg_id);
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
       appHttpPageRequest.request();
   }

   @Override
   public void requestNext() {
       // nothing
   }

   @Override
   public boolean hasMore() {
       return false;
   }

   @Override
   public void result(String t) {
        // The cast throws ClassCastException if the target is not a
        // UserRegisterHistoryDetailActivity.
        UserRegisterHistoryDetailActivity a = (UserRegisterHistoryDetailActivity) getTarget();
        a.onLoadFinish(t);
   }

   @Override
   public String parse(JSONObject result) {
       return "";
   }

}
