/*
 * Receives each decoded scan from the scanner base class, optionally drops its last character, and
 * hands it back to the hosting activity as a result before closing that activity.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.zxing.Result;
import com.welcu.android.zxingfragmentlib.BarCodeScannerFragment;

/**
 * 
 * 收取扫描结果条形码
 *
 */
public class BarCodeFragment extends BarCodeScannerFragment implements BarCodeScannerFragment.IResultCallback {
   
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as its own result callback, so the scanner reports decoded codes
        // to result() below.
        setmCallBack(this);
    }

    @Override
    public final void result(Result result) {
        String type = getActivity().getIntent().getStringExtra("type");
        String value = result.getText();
        // When the host's intent has type "1", the last character is removed: "6901234567892"
        // becomes "690123456789". The isEmpty check also covers null and stops substring(0, -1) on
        // an empty text.
        if ("1".equals(type)) {
            if (!TextUtils.isEmpty(value)) {
                value = value.substring(0, value.length() - 1);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("barcode", value);
        // The caller gets result code 200, not RESULT_OK, with the code under the "barcode" extra,
        // and must check for 200.
        getActivity().setResult(200,intent);
        getActivity().finish();
    }
}
