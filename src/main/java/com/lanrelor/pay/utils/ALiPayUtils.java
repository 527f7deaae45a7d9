/*
 * Runs an Alipay payment off the main thread and reports the outcome through PayFinishCallBack on
 * the main thread. onLoadALiFinish starts a worker thread that calls PayTask.pay, wraps the raw
 * result string in a message and posts it to a PayHandler bound to the main looper. The handler's
 * handleMessage turns the result status into the callback code. aliPayValid separately consumes
 * one entry of the shared static map whose key contains the gateway URL.
 */
package com.lanrelor.pay.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.lanrelor.pay.model.ALiPayResult;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 封装支付宝支付类
 */
public class ALiPayUtils {

    public static String ALI_PAY = "https://mapi.alipay.com/gateway.do";
    public static HashMap<String, String> aliPayValidMaps = new HashMap<String, String>();

    /**
     * Returns true and removes the entry for the first key containing ALI_PAY, so each matching
     * entry answers true once; with no match, or an empty map, it returns false.
     */
    public static Boolean aliPayValid() {
        boolean isExit = false;

        Iterator iter = aliPayValidMaps.keySet().iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();

            if (key.contains(ALI_PAY)) {
                // Removing through the map rather than the iterator is tolerated only because the
                // loop breaks right after.
                aliPayValidMaps.remove(key);
                isExit = true;
                break;
            }
        }

        return isExit;
    }

    public static final int SDK_PAY_FLAG = 1000;

    public static void onLoadALiFinish(final Activity activity, final String payInfo,
            final PayFinishCallBack callBack) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // Blocks until the Alipay flow ends, which is why this runs on its own thread.
                String result = alipay.pay(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;

                // The PayHandler is bound to the main looper, so the callback runs on the UI thread.
                PayHandler payHandler = new PayHandler(callBack);
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    static class PayHandler extends Handler {
        public PayFinishCallBack callBack;

        public PayHandler(PayFinishCallBack callBack) {
            super(Looper.getMainLooper());
            this.callBack = callBack;
        }

        public void handleMessage(Message msg) {
            switch (msg.what) {
            case SDK_PAY_FLAG: {
                ALiPayResult payResult = new ALiPayResult((String) msg.obj);
                String resultStatus = payResult.getResultStatus();

                // TextUtils.equals tolerates null, so a missing status falls through to -1; "9000"
                // gives 0, "8000" gives 1, and any other status gives -1.
                if (TextUtils.equals(resultStatus, "9000")) {
                    callBack.loadFinish(0);
                } else {
                    if (TextUtils.equals(resultStatus, "8000")) {
                        callBack.loadFinish(1);
                    } else {
                        callBack.loadFinish(-1);
                    }
                }
                break;
            }
            default:
                break;
            }
        }
    }
}
