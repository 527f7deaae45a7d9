package com.lanrelor.pay.utils;

/**
 * Result listener shared by the Alipay and WeChat pay helpers. It receives one outcome code per
 * attempt.
 */
public interface PayFinishCallBack {
	
	/**
	 * 
	 * @param code
	 * 0-支付成功  1-支付未完成或结果确认中  -1-支付失败
	 */
	void loadFinish(int code);

}
