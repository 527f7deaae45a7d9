// Stand-in for welcu's zxing-fragment-lib BarCodeScannerFragment (the camera scanner; a device):
// a plain Fragment with an empty view and no camera. It hands a Result to its callback only when
// decoded(Result) is called with one.
package com.welcu.android.zxingfragmentlib;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.Result;

public class BarCodeScannerFragment extends Fragment {

    public interface IResultCallback {
        void result(Result result);
    }

    private IResultCallback callback;
    private boolean torch;

    public void setmCallBack(IResultCallback callback) {
        this.callback = callback;
    }

    /** Torch state (no camera here). */
    public void setTorch(boolean on) {
        this.torch = on;
    }

    /** A scan result: passed on to the callback. */
    public void decoded(Result result) {
        if (callback != null && result != null) {
            callback.result(result);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
