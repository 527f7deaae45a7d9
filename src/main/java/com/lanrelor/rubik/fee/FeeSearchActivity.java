/*
 * Search form for inpatient fees. The user enters a patient ID and a name; onClick checks both and
 * sends them to ZY001009. The JSON reply is turned into a FeeSearchMode, which onLoadFinish passes
 * to FeeListActivity. Nothing is kept in saved state here.
 */
package com.lanrelor.rubik.fee;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lanrelor.rubik.fee.model.FeeSearchMode;

import org.json.JSONObject;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.RequestBuilder;
import zj.health.patient.utils.Toaster;

public class FeeSearchActivity extends BaseLoadingActivity<FeeSearchMode> implements
        View.OnClickListener {

    EditText edit_id;
    EditText edit_name;
    Button submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fee_search);
        initView();
    }

    private void initView() {
        new HeaderView(this).setTitle(R.string.search_title).setHome();
        edit_id = ButterKnife.findById(this, R.id.edit_id);
        edit_name = ButterKnife.findById(this, R.id.edit_name);

        // Only the submit button is wired to this listener, so every onClick call is treated as a
        // submit.
        ButterKnife.findById(this, R.id.submit).setOnClickListener(this);

    }

    /**
     * The ID is checked first, so with both fields empty only the ID hint shows. Trimming applies
     * only to the emptiness test: the values sent keep their spaces, e.g. " 123 " is sent as
     * typed.
     */
    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(edit_id.getText().toString().trim())) {
            Toaster.show(this, R.string.search_id_tip);
        } else if (TextUtils.isEmpty(edit_name.getText().toString().trim())) {
            Toaster.show(this, R.string.search_name_tip);
        } else {
            // 发送请求
            new RequestBuilder(this, this).setUrl("ZY001009")
                    .addParam("patient_id", edit_id.getText().toString())
                    .addParam("patient_name", edit_name.getText().toString())
                    .setParser(new RequestBuilder.RequestParse() {

                        // The whole reply object is handed to the FeeSearchMode constructor.
                        @Override
                        public Object parse(JSONObject json) {
                            return new FeeSearchMode(json);
                        }
                    }).requestIndex();
        }
    }

    @Override
    public void onLoadFinish(FeeSearchMode t) {
        // The result goes under the "model" extra, the key FeeListActivity reads in init.
        startActivity(new Intent(this, FeeListActivity.class).putExtra("model", t));
    }

}
