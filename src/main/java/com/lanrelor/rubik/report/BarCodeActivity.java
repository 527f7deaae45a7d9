/*
 * Hosts a camera barcode scanner held in a layout-declared fragment and lets the user switch the
 * torch with a button. onCreate inflates the layout, finds the scanner fragment and wires the
 * button; each click flips flashOn, restyles the button and passes the new state to the fragment.
 * The other lifecycle overrides wrap the framework calls with ActivityInfo tracing: start and end
 * markers around onCreate, onStart and onResume, and single markers for pause, stop and finish.
 */
package com.lanrelor.rubik.report;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.welcu.android.zxingfragmentlib.BarCodeScannerFragment;

import zj.health.patient.HeaderView;

/**
 * 扫描条形码类
 *
 */
@Instrumented
public class BarCodeActivity extends FragmentActivity {

    /**
     * Found in onCreate; the click handler uses it to switch the torch.
     */
    BarCodeScannerFragment scannerFragment;
    Button flashButton;

    /**
     * Torch state as last requested; it starts false, so the first click asks for the torch to
     * turn on.
     */
    boolean flashOn = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_report_capture);
        // The fragment is declared in the layout, so this lookup only succeeds after
        // setContentView has inflated it.
        scannerFragment = (BarCodeScannerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.scanner_fragment);
        flashButton = (Button) findViewById(R.id.button_flash);
        flashButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v,BarCodeActivity.class);
                // The flag is flipped first so the styling and setTorch below both see the new
                // state: a translucent white background while on, opaque white while off.
                flashOn = !flashOn;
                if (flashOn) {
                    flashButton.setText(getResources().getText(R.string.open_light).toString());
                    flashButton.setBackgroundColor(0x30FFFFFF);
                } else {
                    flashButton.setText(getResources().getText(R.string.open_light).toString());
                    flashButton.setBackgroundColor(Color.WHITE);
                }
                // The fragment gets the same value the button styling reflects, which keeps the
                // button and the camera in step.
                scannerFragment.setTorch(flashOn);
            }
        });
        new HeaderView(this).setTitle(R.string.barcode_title);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(this.getClass().getName());
    }

    @Override
    public void onPause() {
        // Tracing is recorded before the framework pause here, while onStop and finish record it
        // after the framework call.
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName(),
                this.getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getSimpleName());
        super.onStart();
        ActivityInfo.endStartTrace(this.getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
