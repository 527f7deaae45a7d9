/*
 * Reads a height and a weight, checks that both are filled and in range, computes the body mass
 * index and opens the result screen with one of four texts chosen by its value.
 */
package com.lanrelor.rubik.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lanrelor.rubik.healthpedia.R;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.Toaster;

public class ToolBMIActivity extends BaseActivity implements View.OnClickListener {

    EditText edtHigh;
    EditText edtWeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_bmi);

        edtHigh = ButterKnife.findById(this, R.id.tool_bmi_edt_high);
        edtWeight = ButterKnife.findById(this, R.id.tool_bmi_edt_weight);

        new HeaderView(this).setTitle(getString(R.string.tool_bmi_selftest));

        ButterKnife.findById(this, R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            String high = edtHigh.getText().toString().trim();
            String weight = edtWeight.getText().toString().trim();

            if (high.length() == 0) {
                Toaster.showLong(this, R.string.tool_bmi_input_nohigh);
            } else if (weight.length() == 0) {
                Toaster.showLong(this, R.string.tool_bmi_input_noweight);
            } else {
                float h = Float.parseFloat(high);
                float w = Float.parseFloat(weight);

                // Accepted values are height 100–250 and weight 30–120, bounds included; anything
                // outside gets a toast and nothing is computed.
                if (h < 100 || h > 250 || w < 30 || w > 120) {
                    Toaster.showLong(this, R.string.tool_bmi_input_wrong);
                }else {
                    // Height is divided by 100 to give metres, then the weight is divided by that
                    // twice: 170 and 65 give 65 / 1.7 / 1.7 ≈ 22.5.
                    float result = w / (h / 100) / (h / 100);

                    Intent intent = new Intent(this, ToolResultActivity.class);
                    String resultTextID;
                    // Checks run in order and the first match wins: below 18.5 gives the first
                    // text, up to 24.0 the second, above 24 and below 28 the third, and 28 or more
                    // the fourth; 22.5 picks the second.
                    if (result < 18.5) {
                        resultTextID = getApplicationContext().getString(R.string.tool_bmi_result_1);
                    } else if (result >= 18.0f && result <= 24.0f) {
                        resultTextID = getApplicationContext().getString(R.string.tool_bmi_result_2);
                    } else if (result > 24.0f && result < 28.0f) {
                        resultTextID = getApplicationContext().getString(R.string.tool_bmi_result_3);
                    } else {
                        resultTextID = getApplicationContext().getString(R.string.tool_bmi_result_4);
                    }

                    // The resolved text, not a resource id, goes under the "result" key that every
                    // tool screen uses for its outcome.
                    intent.putExtra("result", resultTextID);
                    startActivity(intent);
                }
            }
        }
    }
}
