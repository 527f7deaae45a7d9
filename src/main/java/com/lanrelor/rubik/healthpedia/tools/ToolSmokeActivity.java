/*
 * Computes a figure from two numeric inputs and a tar-level choice using the formula in the class
 * header, and sends the resulting sentence to ToolResultActivity. onClick checks the fields in
 * order and stops at the first problem with a toast. Only valid input reaches the formula and
 * starts the result screen.
 */
package com.lanrelor.rubik.healthpedia.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.lanrelor.rubik.healthpedia.R;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.SimpleResGeter;
import zj.health.patient.utils.Toaster;

/********************
 *   吸烟对生命时间影响测试：
 *   结果 = time*365*acount/60*焦油含量等级/24
 ********************/
public class ToolSmokeActivity extends BaseActivity implements View.OnClickListener {

    EditText edtTime;
    EditText edtAcount;
    RadioButton radioHigh;
    RadioButton radioNormal;
    RadioButton radioLow;
    /**
     * Sentence fragments for the result, loaded from string resources by init on each onCreate,
     * before onClick can use them.
     */
    private static String SMOKE_TITLE_1;
    private static String SMOKE_TITLE_2;
    private static String SMOKE_TITLE_3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.layout_tool_smoke);

        edtTime = ButterKnife.findById(this, R.id.tool_smoke_edt_time);
        edtAcount = ButterKnife.findById(this, R.id.tool_smoke_edt_acount);
        radioHigh = ButterKnife.findById(this, R.id.tool_smoke_ra_h);
        radioNormal = ButterKnife.findById(this, R.id.tool_smoke_ra_n);
        radioLow = ButterKnife.findById(this, R.id.tool_smoke_ra_l);
        ButterKnife.findById(this,R.id.submit).setOnClickListener(this);
        init();
        new HeaderView(this).setTitle(getString(R.string.tool_smoke_selftest));

    }

    private void init() {
        SMOKE_TITLE_1=SimpleResGeter.getString(this, R.string.tool_smoke_result_title_1);
        SMOKE_TITLE_2=SimpleResGeter.getString(this, R.string.tool_smoke_result_title_2);
        SMOKE_TITLE_3=SimpleResGeter.getString(this, R.string.tool_smoke_result_title_3);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.submit){
            String time = edtTime.getText().toString().trim();
            String acount = edtAcount.getText().toString().trim();
            // Emptiness is tested after trim, so whitespace-only input counts as empty.
            if(time.length() == 0){
                Toaster.showLong(ToolSmokeActivity.this, R.string.tool_smoke_input_notime);
            }else if(acount.length() == 0){
                Toaster.showLong(ToolSmokeActivity.this, R.string.tool_smoke_input_noacount);
            }else{
                Float timeF = Float.parseFloat(time);
                Float acountF = Float.parseFloat(acount);
                // Accepted ranges are time 0 to 90 and acount 0 to 60, both inclusive.
                if(timeF > 90 || timeF < 0){
                    Toaster.showLong(ToolSmokeActivity.this, R.string.tool_smoke_input_wrongtime);
                    return;
                }
                if(acountF < 0){
                    Toaster.showLong(ToolSmokeActivity.this, R.string.tool_smoke_input_wrongacount_1);
                    return;
                }
                if(acountF > 60){
                    Toaster.showLong(ToolSmokeActivity.this, R.string.tool_smoke_input_wrongacount_2);
                    return;
                }
                // The level stays 1 when no radio is checked; the tests run in sequence, so if
                // several reported checked, low would win over normal and normal over high.
                int tarcontentLv = 1;
                if(radioHigh.isChecked()){
                    tarcontentLv = 11;
                }
                if(radioNormal.isChecked()){
                    tarcontentLv = 7;
                }
                if(radioLow.isChecked()){
                    tarcontentLv = 5;
                }
                // Example: time 10, acount 20 and normal level 7 give 10*365*20/60 ≈ 1216.67,
                // times 7 ≈ 8516.67, divided by 24 ≈ 354.86.
                Float reF = (timeF*365*acountF/60)*tarcontentLv/24;
                // The Float is appended in its default string form, so the number is not rounded.
                String  resString =SMOKE_TITLE_1+ SMOKE_TITLE_2+reF + SMOKE_TITLE_3;
                Intent intent = new Intent(this, ToolResultActivity.class);
                intent.putExtra("result", resString);
                startActivity(intent);

            }
        }

    }

}
