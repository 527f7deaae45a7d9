/*
 * Collects a name, ID card number, phone number and SMS verification code, then looks up the
 * patient's treatment-card records. The submit button is enabled only while all four fields hold
 * text. The code button sends a verification request for a valid phone number and starts a
 * 60-second countdown that keeps the button disabled. Submit validates the ID card and phone, then
 * runs the query. A non-empty result list is passed on to the bind screen under "datas".
 */
package com.lanrelor.rubik.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lanrelor.rubik.user.task.PhoneValidTask;
import com.lanrelor.rubik.user.task.TreateCardBasePatientQueryTask;
import com.pelvofen.valid.ValidUtils;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.TreateCardModel;
import zj.health.patient.utils.Toaster;

public class TreateCardCheckActivity extends
		BaseLoadingActivity<ArrayList<TreateCardModel>> implements
		View.OnClickListener {
	private EditText ET_name;
	private EditText ET_phone;
	private EditText ET_verify;
	private Button submitBtn;
	/**
	 * Countdown for the code button. A new one is created on each successful request and cancelled
	 * in onDestroy.
	 */
	private TimeCount timeCount;
	private Button number;
	boolean isRun = false;
	private EditText ET_idCard;
	/**
	 * Format string from resources that receives the remaining seconds on each tick. It is loaded
	 * once in initView.
	 */
	private String nextTimes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_treate_card_check);
		new HeaderView(this).setTitle(R.string.treate_card_check);
		initView();
	}

	@Override
	protected void onDestroy() {
		// Cancelling the timer stops later ticks from updating the button after the activity is
		// destroyed.
		if (timeCount != null) {
			timeCount.cancel();
		}
		super.onDestroy();
	}

	private void initView() {
		submitBtn = ButterKnife.findById(this, R.id.submit_btn);
		ET_name = ButterKnife.findById(this, R.id.name);
		ET_idCard = ButterKnife.findById(this, R.id.id_card);
		ET_phone = ButterKnife.findById(this, R.id.phone);
		ET_verify = ButterKnife.findById(this, R.id.verify);
		number = ButterKnife.findById(this, R.id.bind_config_num);
		ET_name.addTextChangedListener(watcher);
		ET_idCard.addTextChangedListener(watcher);
		ET_phone.addTextChangedListener(watcher);
		ET_verify.addTextChangedListener(watcher);
		submitBtn.setOnClickListener(this);
		number.setOnClickListener(this);
		nextTimes = getString(R.string.user_next_times);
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
			// The watcher is shared by all four fields, so an edit in any one of them re-checks
			// all four.
			submitBtn.setEnabled(isEnable());
		}
	};

	// 控制提交按钮的状态
	private boolean isEnable() {
		return !TextUtils.isEmpty(ET_idCard.getText())
				&& !TextUtils.isEmpty(ET_name.getText())
				&& !TextUtils.isEmpty(ET_phone.getText())
				&& !TextUtils.isEmpty(ET_verify.getText());

	}

	@Override
	public void onLoadFinish(ArrayList<TreateCardModel> result) {
		// A null or empty list only shows a no-data toast and leaves the user on this form.
		if (result == null || result.size() == 0) {
			Toaster.show(this, R.string.tip_no_data);
		} else {
			Intent intent = new Intent(this, TreateCardBindActivity.class);
			intent.putParcelableArrayListExtra("datas", result);
			startActivity(intent);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.submit_btn) {
			// The ID card is checked before the phone, so when both are invalid only the ID card
			// message is shown.
			if (!ValidUtils.isValidIdCard(ET_idCard)) {
				Toaster.show(TreateCardCheckActivity.this,
						R.string.tip_id_card_input);
				return;
			}
			if(!ValidUtils.isValidPhoneNumber(ET_phone)){
				Toaster.show(this, R.string.valid_phone);
				return;
			}
			TreateCardBasePatientQueryTask task = new TreateCardBasePatientQueryTask(
					this, this);
			task.setParameter(ET_name.getText().toString(), ET_idCard.getText()
					.toString(), ET_phone.getText().toString(), ET_verify
					.getText().toString());
			// The verification code is only checked for non-empty text here and is sent as typed.
			task.requestIndex();
		}
		if (v.getId() == R.id.bind_config_num) {
			getNum();
		}
	}

	public void getNum() {
		// The phone is validated before any request, so an invalid number only shows a toast and
		// starts no countdown.
		if (ValidUtils.isValidPhoneNumber(ET_phone.getText().toString())) {
			String phone = ET_phone.getText().toString();
			new PhoneValidTask(this, this).setClassBind("U001021", phone)
					.requestIndex();
			// The countdown starts as soon as the request is issued, without waiting for its
			// result.
			start();
		} else {
			Toaster.show(this, R.string.valid_phone);
		}
	}

	public void start() {
		// Runs for 60000 ms and ticks every 1000 ms, which gives a 60-second lockout on the code
		// button.
		timeCount = new TimeCount(60000, 1000);
		timeCount.start();
	}

	class TimeCount extends CountDownTimer {

		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// When the countdown ends, the button is enabled again and its original label is
			// restored.
			number.setEnabled(true);
			number.setText(R.string.user_fetch_ver);
			isRun = false;
		}

		@Override
		public void onTick(long millisUntilFinished) {
			number.setEnabled(false);
			isRun = true;
			// Integer division drops the fraction, so 45999 ms remaining shows as 45 seconds.
			number.setText(String.format(nextTimes,
					String.valueOf(millisUntilFinished / 1000)));
		}
	}
}
