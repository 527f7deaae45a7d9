/*
 * Starts a WeChat payment: builds an IWXAPI for the order's appid and, if the WeChat app is
 * installed, registers it and sends a PayReq filled from WXPayModel; on that path the callback is
 * only stored in the static field, not called here.
 */
package com.lanrelor.pay.utils;

import android.app.Activity;
import android.widget.Toast;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.lanrelor.pay.model.WXPayModel;

public class WeiXinPayUtils {
	public static String appId;

	private static IWXAPI api;

	public static PayFinishCallBack payFinishCallBack;

	public static void onLoadWXPayFinish(Activity activity,
			WXPayModel payModel, PayFinishCallBack callBack) {
		payFinishCallBack = callBack;
		api = WXAPIFactory.createWXAPI(activity, payModel.appid);

		// Without WeChat installed the callback gets 1 at once and no request is sent.
		if (!api.isWXAppInstalled()) {
			Toast.makeText(activity, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
			payFinishCallBack.loadFinish(1);
		} else {
			api.registerApp(payModel.appid);

			appId = payModel.appid;

			PayReq req = new PayReq();
			req.appId = payModel.appid;
			req.partnerId = payModel.partnerid;
			req.prepayId = payModel.prepayid;
			req.nonceStr = payModel.noncestr;
			req.timeStamp = payModel.timestamp;
			req.packageValue = payModel.wx_package;
			req.sign = payModel.sign;
			req.extData = "app data";
			api.sendReq(req);
		}
	}
}
