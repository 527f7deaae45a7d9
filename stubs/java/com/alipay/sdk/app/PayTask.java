// Stand-in for the Alipay SDK's PayTask (billing service): no payment is made; every pay() answers
// the user-cancelled result (resultStatus 6001), i.e. unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
