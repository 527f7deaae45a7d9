/*
 * Lets the user finish binding a treatment card when the card record passed under the "info" extra
 * lacks a usable phone number or ID card number. The record's values prefill both fields, and any
 * field whose value already passes validation is hidden. A shared text watcher enables the bind
 * button only while both fields hold text. A click validates both values, sends the bind task, and
 * on success shows a toast and opens the card manager screen.
 */
package com.lanrelor.rubik.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.user.task.TreateCardBindTask;
import com.pelvofen.utils.ActivityUtils;
import com.pelvofen.valid.ValidUtils;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.TreateCardModel;
import zj.health.patient.utils.Toaster;

public class TreateCardBindWithPhoneActivity extends
		BaseLoadingActivity<Integer> implements View.OnClickListener {
	private EditText ET_phone;
	private EditText ET_idCard;
	private Button bindBtn;
	/**
	 * Card record that supplies the prefill values and the patient id and name sent with the bind
	 * request. It is read from the intent only on a fresh start.
	 */
	TreateCardModel model;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_treate_card_bind_with_phone);
		// After recreation the intent is not read again; state is restored from the saved bundle
		// through Bundles.
		if(savedInstanceState == null){
			model = getIntent().getParcelableExtra("info");
		}else{
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
		new HeaderView(this).setTitle(R.string.treate_fill_info);
		init();
	}

	private void init() {
		findViewById(R.id.bind_btn).setOnClickListener(this);
		ET_phone = ButterKnife.findById(this, R.id.phone);
		ET_idCard = ButterKnife.findById(this, R.id.id_card);
		bindBtn = ButterKnife.findById(this, R.id.bind_btn);
		ET_phone.setText(model.phone);
		ET_phone.addTextChangedListener(watcher);
		ET_idCard.addTextChangedListener(watcher);
		// The ID card text is set after both watchers are attached, so the watcher runs here and
		// sets the button's initial state from the prefilled values.
		ET_idCard.setText(model.id_card);
		// A hidden field keeps its prefilled text, so it still counts as filled for the button and
		// is still sent in onClick.
		if(ValidUtils.isValidPhoneNumber(model.phone)){
			ET_phone.setVisibility(View.GONE);
		}
		if(ValidUtils.isValidIdCard(model.id_card)){
			ET_idCard.setVisibility(View.GONE);
		}
	}
	
	private TextWatcher watcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			if (isInputEmpty()) {
				bindBtn.setEnabled(false);
			} else {
				bindBtn.setEnabled(true);
			}
		}
	};

	private boolean isInputEmpty() {
		return TextUtils.isEmpty(ET_phone.getText())
				|| TextUtils.isEmpty(ET_idCard.getText());
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}

	@Override
	public void onLoadFinish(Integer result) {
		Toaster.show(this, R.string.tip_bind_success);
		ActivityUtils.startActivity(this,
				TreateCardManagerActivity.class);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.bind_btn) {
			// The button only needs non-empty text, so both values must pass full validation here
			// before the request goes out.
			if(!ValidUtils.isValidPhoneNumber(ET_phone)){
				Toaster.show(this, R.string.valid_phone);
				return;
			}
			if(!ValidUtils.isValidIdCard(ET_idCard)){
				Toaster.show(this, R.string.valid_idcard);
				return;
			}
			TreateCardBindTask task = new TreateCardBindTask(this,this);
			task.addParameter("patientId", model.patient_id);
			task.addParameter("name", model.name);
			task.addParameter("phone", ET_phone.getText().toString());
			task.addParameter("idCard", ET_idCard.getText().toString());
			task.request();
		}
	}
	
}
