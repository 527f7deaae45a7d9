/*
 * Splits a raw payment answer into its status, memo and result values, which the getters return. A
 * null or empty answer leaves all three null.
 */
package com.lanrelor.pay.model;

import android.text.TextUtils;

/**
 * The answer of the Alipay SDK's PayTask.pay, e.g. resultStatus={9000};memo={...};result={...}:
 * each part is key={value}, the parts joined by ';'.
 */
public class ALiPayResult {
	private String resultStatus;
	private String memo;
	private String result;

	public ALiPayResult(String rawResult) {
		if (TextUtils.isEmpty(rawResult)) {
			return;
		}
		for (String part : rawResult.split(";")) {
			// resultStatus must be tested before result, because any part starting with
			// resultStatus also starts with result.
			if (part.startsWith("resultStatus")) {
				resultStatus = valueOf(part, "resultStatus");
			} else if (part.startsWith("memo")) {
				memo = valueOf(part, "memo");
			} else if (part.startsWith("result")) {
				result = valueOf(part, "result");
			}
		}
	}

	/**
	 * Returns the text between key={ and the last }, so memo={ok} gives ok. A part that starts
	 * with the key but not with key={ gives null.
	 */
	private static String valueOf(String part, String key) {
		String prefix = key + "={";
		return part.startsWith(prefix) ? part.substring(prefix.length(), part.lastIndexOf("}")) : null;
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getMemo() {
		return memo;
	}

	public String getResult() {
		return result;
	}
}
