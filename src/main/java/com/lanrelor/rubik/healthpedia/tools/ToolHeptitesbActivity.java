/*
 * Reads five two-choice radio groups and turns each into L_B when its first button is checked, or
 * R_B otherwise. It looks the five-way combination up in a fixed chain of conditions, picks a text
 * from the result array and sends it to the result screen. getRgCheckState must run before the
 * chain on each submit, because the choice fields keep whatever the previous read left in them. A
 * combination the chain does not list falls back to resultArray[0].
 */
package com.lanrelor.rubik.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanrelor.rubik.healthpedia.R;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.SimpleResGeter;

public class ToolHeptitesbActivity extends BaseActivity implements View.OnClickListener {

    RadioGroup rgA;
    RadioGroup rgB;
    RadioGroup rgC;
    RadioGroup rgD;
    RadioGroup rgE;

    /**
     * These encode one group's answer: L_B when the first button is checked and R_B otherwise. The
     * choices start at L_B, but each submit overwrites them.
     */
    private static final int L_B = 1;
    private static final int R_B = 2;
    private int choiceA = L_B;
    private int choiceB = L_B;
    private int choiceC = L_B;
    private int choiceD = L_B;
    private int choiceE = L_B;

    private String[] resultArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tool_heptitiesb);

        rgA = ButterKnife.findById(this, R.id.tool_heptitesb_rg_a);
        rgB = ButterKnife.findById(this, R.id.tool_heptitesb_rg_b);
        rgC = ButterKnife.findById(this, R.id.tool_heptitesb_rg_c);
        rgD = ButterKnife.findById(this, R.id.tool_heptitesb_rg_d);
        rgE = ButterKnife.findById(this, R.id.tool_heptitesb_rg_e);

        init();

        new HeaderView(this).setTitle(getString(R.string.tool_heptitesb_title_header));
        ButterKnife.findById(this, R.id.submit).setOnClickListener(this);
    }

    private void init() {
        resultArray = SimpleResGeter.getStringArray(this, R.array.tool_heptitesb_result);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            getRgCheckState();

            String resultTextID;
            // Conditions are tested top to bottom and the first match wins, so their order
            // matters. The result indices do not follow the order of the checks: A first, B
            // second, and C, D and E first reaches resultArray[10].
            if (choiceA == L_B && choiceB == L_B && choiceC == L_B && choiceD == L_B && choiceE == L_B) {
                resultTextID = resultArray[0];
            } else if (choiceA == L_B && choiceB == L_B && choiceC == L_B && choiceD == L_B && choiceE == R_B) {
                resultTextID = resultArray[1];
            } else if (choiceA == L_B && choiceB == L_B && choiceC == L_B && choiceD == R_B && choiceE == R_B) {
                resultTextID = resultArray[2];
            } else if (choiceA == L_B && choiceB == R_B && choiceC == L_B && choiceD == L_B && choiceE == L_B) {
                resultTextID = resultArray[10];
            } else if (choiceA == L_B && choiceB == R_B && choiceC == L_B && choiceD == R_B && choiceE == R_B) {
                resultTextID = resultArray[11];
            } else if (choiceA == R_B && choiceB == L_B && choiceC == L_B && choiceD == L_B && choiceE == R_B) {
                resultTextID = resultArray[3];
            } else if (choiceA == L_B && choiceB == R_B && choiceC == L_B && choiceD == L_B && choiceE == R_B) {
                resultTextID = resultArray[4];
            } else if (choiceA == R_B && choiceB == L_B && choiceC == L_B && choiceD == R_B && choiceE == R_B) {
                resultTextID = resultArray[12];
            } else if (choiceA == R_B && choiceB == L_B && choiceC == R_B && choiceD == L_B && choiceE == R_B) {
                resultTextID = resultArray[13];
            } else if (choiceA == R_B && choiceB == L_B && choiceC == L_B && choiceD == L_B && choiceE == L_B) {
                resultTextID = resultArray[5];
            } else if (choiceA == R_B && choiceB == L_B && choiceC == L_B && choiceD == R_B && choiceE == L_B) {
                resultTextID = resultArray[6];
            } else if (choiceA == L_B && choiceB == R_B && choiceC == R_B && choiceD == L_B && choiceE == L_B) {
                resultTextID = resultArray[14];
            } else if (choiceA == R_B && choiceB == L_B && choiceC == R_B && choiceD == R_B && choiceE == R_B) {
                resultTextID = resultArray[7];
            } else if (choiceA == R_B && choiceB == R_B && choiceC == L_B && choiceD == L_B) {
                resultTextID = resultArray[8];
            } else if (choiceA == R_B && choiceB == R_B && choiceC == L_B && choiceD == R_B) {
                resultTextID = resultArray[15];
            } else if (choiceA == R_B && choiceB == R_B && choiceC == R_B && choiceD == L_B && choiceE == R_B) {
                resultTextID = resultArray[16];
            } else if (choiceA == L_B && choiceB == L_B && choiceC == R_B && choiceD == L_B && choiceE == L_B) {
                resultTextID = resultArray[9];
            } else if (choiceA == L_B && choiceB == L_B && choiceC == R_B && choiceD == L_B && choiceE == R_B) {
                resultTextID = resultArray[17];
            } else if (choiceA == L_B && choiceB == L_B && choiceC == R_B && choiceD == R_B && choiceE == R_B) {
                resultTextID = resultArray[18];
            } else if (choiceA == L_B && choiceB == R_B && choiceC == L_B && choiceD == R_B && choiceE == L_B) {
                resultTextID = resultArray[19];
            } else if (choiceA == L_B && choiceB == R_B && choiceC == R_B && choiceD == L_B) {
                resultTextID = resultArray[15];
            } else if (choiceA == L_B && choiceB == L_B && choiceC == L_B && choiceD == R_B && choiceE == L_B) {
                resultTextID = resultArray[20];
            } else {
                resultTextID = resultArray[0];
            }

            Intent intent = new Intent(this, ToolResultActivity.class);
            intent.putExtra("result", resultTextID);
            startActivity(intent);
        }
    }

    private void getRgCheckState() {
        // The cast requires each group's first child to be a RadioButton. When that button is
        // unchecked, the group reads as R_B whether the second button is checked or neither is.
        RadioButton rbA1 = (RadioButton) rgA.getChildAt(0);
        if (rbA1.isChecked()) {
            choiceA = L_B;
        } else {
            choiceA = R_B;
        }

        RadioButton rbB1 = (RadioButton) rgB.getChildAt(0);
        if (rbB1.isChecked()) {
            choiceB = L_B;
        } else {
            choiceB = R_B;
        }

        RadioButton rbC1 = (RadioButton) rgC.getChildAt(0);
        if (rbC1.isChecked()) {
            choiceC = L_B;
        } else {
            choiceC = R_B;
        }

        RadioButton rbD1 = (RadioButton) rgD.getChildAt(0);
        if (rbD1.isChecked()) {
            choiceD = L_B;
        } else {
            choiceD = R_B;
        }

        RadioButton rbE1 = (RadioButton) rgE.getChildAt(0);
        if (rbE1.isChecked()) {
            choiceE = L_B;
        } else {
            choiceE = R_B;
        }
    }
}
