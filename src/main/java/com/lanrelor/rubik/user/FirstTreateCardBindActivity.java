/*
 * Screen where a patient enters name, sex, phone, patient card number and ID card number to bind a
 * card. A single TextWatcher keeps the submit button enabled only while all four text fields hold
 * non-blank text. Tapping submit checks the phone and ID card locally, then sends the form through
 * RequestBuilder with this activity as the callback. onLoadFinish then shows a success toast and
 * closes the screen.
 */
package com.lanrelor.rubik.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.AppConfig;
import com.pelvofen.valid.ValidUtils;

import org.json.JSONObject;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.RequestBuilder;
import zj.health.patient.utils.Toaster;

public class FirstTreateCardBindActivity extends BaseLoadingActivity<String> implements
        View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_change_info);
        init();

    }

    private void init() {
        new HeaderView(this).setTitle(R.string.treate_fill_info);
        findViewById(R.id.submit).setOnClickListener(this);
        name = ButterKnife.findById(this, R.id.user_update_name);
        man = ButterKnife.findById(this, R.id.user_update_sex);
        feman = ButterKnife.findById(this, R.id.user_update_sex_1);
        phone = ButterKnife.findById(this, R.id.user_update_phone);
        patient_card = ButterKnife.findById(this, R.id.user_update_treate);
        id_card = ButterKnife.findById(this, R.id.user_update_idcard);
        bindBtn = ButterKnife.findById(this, R.id.submit);
        bindBtn.setText(R.string.treate_bind);
        // The same watcher listens to all four text fields, so editing any one of them
        // re-evaluates the button; the sex radio buttons are not watched.
        name.addTextChangedListener(watcher);
        id_card.addTextChangedListener(watcher);
        phone.addTextChangedListener(watcher);
        patient_card.addTextChangedListener(watcher);

        // Prefill test data in debug builds
        if (AppConfig.DEBUG) {
            name.setText("测试用户");
            patient_card.setText("A00000000");
            id_card.setText("000000000000000");
            phone.setText("13800000000");
        }
    }

    RadioButton man;
    RadioButton feman;
    private EditText name;
    private EditText patient_card;
    private EditText id_card;
    private EditText phone;
    /**
     * Returns true only when every trimmed field is non-empty; for example, a phone of "   "
     * counts as empty and keeps the button disabled.
     */
    private boolean isInputEmpty() {
        return !TextUtils.isEmpty(phone.getText().toString().trim())
                && !TextUtils.isEmpty(name.getText().toString().trim())
                && !TextUtils.isEmpty(patient_card.getText().toString().trim())
                && !TextUtils.isEmpty(id_card.getText().toString().trim());
    }
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // This runs after each edit to a watched field, so until the first edit the button
            // keeps whatever enabled state the layout gives it.
            bindBtn.setEnabled(isInputEmpty());

        }
    };

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Icepick writes annotated fields into the bundle, in addition to the state the framework
        // saves itself.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public void onLoadFinish(String data) {
        // The string content is ignored, since the parser below discards the JSON and returns an
        // empty string.
        Toaster.show(this, R.string.tip_bind_success);
        finish();

    }

    private Button bindBtn;

    public void onAddSuccess(Integer t) {
        Toaster.show(this, R.string.tip_bind_success);
        finish();
    }

    @Override
    public void onClick(View v) {
        // In init, only the submit button is registered with this listener.
        if (v.getId() == R.id.submit) {
            // The phone is checked before the ID card, so each tap reports only the first check
            // that fails.
            if (!ValidUtils.isValidPhoneNumber(phone)) {
                Toaster.show(FirstTreateCardBindActivity.this,
                        R.string.valid_phone);
            } else if (!ValidUtils.isValidIdCard(id_card)) {
                Toaster.show(FirstTreateCardBindActivity.this,
                        R.string.valid_idcard);
            } else {
                // Values go out as typed, without the trimming that the emptiness check uses.
                new RequestBuilder(this, this).setUrl("U001008")
                        .addParam("patient_name", name.getText().toString())
                        .addParam("card_no", patient_card.getText().toString())
                        .addParam("phone", phone.getText().toString())
                        .addParam("id_card", id_card.getText().toString())
                        .addParam("sex", man.isChecked() ? "1" : "2")
                        .addParam("platform_type", "3")
                        .setParser(new RequestBuilder.RequestParse() {
                            @Override
                            public Object parse(JSONObject json) {
                                // The response body is never read; any parsed reply becomes an
                                // empty string.
                                return "";
                            }
                        }).requestIndex();
            }
        }
    }
}
