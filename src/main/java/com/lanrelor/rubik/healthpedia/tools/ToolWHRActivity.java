/*
 * Computes a waist-to-hip ratio from two whole-number entries and a sex choice, maps it to one of
 * the strings in resultTexts, and opens ToolResultActivity with that string in the "result" extra.
 * onCreate binds the two inputs, the man radio button and the submit button, and loads the result
 * strings. onClick does all checking and classification. Input that is not a number or is out of
 * range shows the same wrong-input toast instead of navigating.
 */
package com.lanrelor.rubik.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.healthpedia.R;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.SimpleResGeter;
import zj.health.patient.utils.Toaster;

/**
 * 腰臀比
 * 
 */
@Instrumented
@SuppressWarnings("deprecation")
public class ToolWHRActivity extends BaseActivity implements View.OnClickListener {
    private RadioButton manRadio;
    private EditText waistlineEdit;
    private EditText hiplineEdit;

    /**
     * Result strings read by onClick at indexes 0 to 3. Index 3 is only reached on the female
     * path.
     */
    private String[] resultTexts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_whr);
        HeaderView header = new HeaderView(this);
        header.setTitle(R.string.tool_whr_selftest);

        waistlineEdit = ButterKnife.findById(this, R.id.tool_whr_edt_waistline);
        hiplineEdit = ButterKnife.findById(this, R.id.tool_whr_edt_hipline);
        manRadio = ButterKnife.findById(this, R.id.rb_man);

        ButterKnife.findById(this, R.id.submit).setOnClickListener(this);

        Bundles.restoreInstanceState(this, savedInstanceState);
        // Loaded during onCreate, before any click can read it in onClick.
        resultTexts = SimpleResGeter.getStringArray(this, R.array.tool_whr_test_result);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    public void onClick(View view) {
		CrashTrail.getInstance().onClickEventEnter(view, ToolWHRActivity.this);
        if (view.getId() == R.id.submit) {
            try {
                // Integer.valueOf throws on empty or non-integer text such as "80.5". The catch
                // below turns that into the wrong-input toast.
                int waistline = Integer.valueOf(waistlineEdit.getText()
                        .toString());
                int hipline = Integer.valueOf(hiplineEdit.getText()
                        .toString());
                // Both values must lie in 1..200. Rejecting zero here also keeps the hip value
                // from being a zero divisor.
                if ((waistline > 0) && (waistline <= 200) && (hipline > 0)
                        && (hipline <= 200)) {
                    // The cast comes before the division so it is not integer division. For
                    // example, 80/100 gives 0.8f rather than 0.
                    float ratio = (float) waistline / hipline;
                    String getResult = "";
                    if (manRadio.isChecked()) {
                        // The first test takes everything below 0.85. So the second branch in
                        // effect covers 0.85 up to below 0.91, and the third covers 0.91 and
                        // above. For example, 80/100 = 0.8 gives index 0.
                        if (ratio < 0.85) {
                          getResult = resultTexts[0];
                        } else if (ratio > 0.84 && ratio < 0.91) {
                        	getResult = resultTexts[1];
                        } else if (ratio > 0.9) {
                        	getResult = resultTexts[2];
                        }

                    } else {
                        // Female ranges work the same way. Below 0.67 gives index 0, 0.67 to below
                        // 0.81 gives index 1, 0.81 to below 0.86 gives index 3, and 0.86 or more
                        // gives index 2. For example, 80/100 = 0.8 gives index 1.
                        if (ratio < 0.67) {
                        	getResult = resultTexts[0];
                        } else if (ratio > 0.66 && ratio < 0.81) {
                        	getResult = resultTexts[1];
                        } else if (ratio > 0.80 && ratio < 0.86) {
                        	getResult = resultTexts[3];
                        } else if (ratio > 0.85) {
                        	getResult = resultTexts[2];
                        }
                    }
                    Intent intent = new Intent(this,
                            ToolResultActivity.class);
                    intent.putExtra("result", getResult);
                    startActivity(intent);
                } else {
                    Toaster.show(this,
                            R.string.tool_whr_wrong_input);
                }
            } catch (Exception e) {
                // Reached for parse failures and any other exception thrown inside the try block.
                // No result screen is opened.
                Toaster.show(this, R.string.tool_whr_wrong_input);
            }
        }
    }
}
