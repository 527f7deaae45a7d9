/*
 * Serves both account registration and password reset, chosen by the intent action: "forget_pswd"
 * switches the title, the submit task and the code-type parameter. The user asks for a
 * verification code through a dialog, and its onSubmit checks the phone before starting a
 * PhoneValidTask. Any result delivered to onLoadFinish starts the countdown timer. Submit checks
 * phone, password and confirmation in that order and shows the first failing message before
 * starting a reset or register task. A RegisterSuccessEvent arrives on the bus only while the
 * activity is resumed; it opens the login screen and closes this one.
 */
package com.lanrelor.rubik.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.user.event.RegisterSuccessEvent;
import com.lanrelor.rubik.user.task.PhoneValidTask;
import com.lanrelor.rubik.user.task.ResetPassTask;
import com.lanrelor.rubik.user.task.UserRegisterTask;
import com.pelvofen.utils.ActivityUtils;
import com.pelvofen.valid.ValidUtils;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.utils.TextWatcherFactory;
import zj.health.patient.utils.Toaster;

@Instrumented
public class UserRegisterActivity extends BaseLoadingActivity implements
		SimpleDialogClickListener {

	/**
	 * Assigned in onCreate. doctorCodeEdit is read only when UserCenterActivity.isDoctorCodeNeeded
	 * is true.
	 */
	EditText phoneEdit, verifyCodeEdit, passEdit, doctorCodeEdit,
			confirmPassEdit;
	Button submitButton, codeButton;
	String nextTimesText;
	private SimpleDialogFragment dialogFragment;

	/**
	 * Ignores the result. The new timer is stored in timeCount, which onDestroy cancels.
	 */
	@Override
	public final void onLoadFinish(Object result) {
		startCountdown();
	}

	LinearLayout docCodeArea;
	private TextWatcherFactory textWatcherFactory;
	/**
	 * When true, the phone watcher skips updateCodeButton. It is package-private so
	 * UserRegisterActivity$3 can read it.
	 */
	boolean watcherPaused = false;

	/**
	 * Read once in onCreate. Only "forget_pswd" selects reset mode; any other value, including
	 * null, means registration, because equals is called on the literal.
	 */
	private String action;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_register);

		action = getIntent().getAction();

		docCodeArea = ButterKnife.findById(this, R.id.area_doc_code);
		doctorCodeEdit = ButterKnife.findById(this, R.id.user_doctor_code);
		// When the flag is false, the doctor code area keeps the visibility set in the layout.
		if (UserCenterActivity.isDoctorCodeNeeded)
			docCodeArea.setVisibility(View.VISIBLE);

		codeButton = ButterKnife.findById(this, R.id.user_config_num);
		phoneEdit = ButterKnife.findById(this, R.id.user_phone);
		passEdit = ButterKnife.findById(this, R.id.user_pass);
		verifyCodeEdit = ButterKnife.findById(this, R.id.user_ver);
		confirmPassEdit = ButterKnife.findById(this, R.id.user_config_pass);
		submitButton = ButterKnife.findById(this, R.id.submit);

		HeaderView header = new HeaderView(this);
		if ("forget_pswd".equals(action)) {
			header.setTitle(R.string.user_forget_pass);
			submitButton.setText(R.string.submit);
		} else {
			header.setTitle(R.string.user_register_title);
		}

		submitButton.setOnClickListener(new UserRegisterActivity$1(this));

		codeButton.setOnClickListener(new UserRegisterActivity$2(this));
		textWatcherFactory = new TextWatcherFactory();
		nextTimesText = getString(R.string.user_next_times);
		// The submit button is registered with these four fields. The doctor code field is not
		// among them.
		textWatcherFactory.addEdit(phoneEdit).addEdit(verifyCodeEdit)
				.addEdit(passEdit).addEdit(confirmPassEdit);
		textWatcherFactory.setSubmit(submitButton);
		// phoneWatcher is a field initializer, so it already exists when onCreate runs.
		phoneEdit.addTextChangedListener(phoneWatcher);
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	private TextWatcher phoneWatcher = new UserRegisterActivity$3(this);

	/**
	 * Only checks that the phone field is non-empty, so "12" enables the button. The phone format
	 * is checked later, in onSubmit.
	 */
	final void updateCodeButton() {
		codeButton.setEnabled(!TextUtils.isEmpty(phoneEdit.getText()));
	}

	/**
	 * Stops at the first failed check. For example, a valid phone with a bad password shows only
	 * valid_pass and sends nothing. The verification code is not checked locally.
	 */
	public final void submit() {
		String phoneString = phoneEdit.getText().toString();
		if (!ValidUtils.isPhone(phoneString)) {
			Toaster.show(UserRegisterActivity.this, R.string.valid_phone);
		} else if (!ValidUtils.isPassword(passEdit.getText().toString())) {
			Toaster.show(UserRegisterActivity.this, R.string.valid_pass);
		} else if (!ValidUtils.isSame(passEdit.getText().toString(), confirmPassEdit
				.getText().toString())) {
			Toaster.show(UserRegisterActivity.this, R.string.valid_pass_same);
		} else {
			if ("forget_pswd".equals(action)) {
				ResetPassTask resetPassTask = new ResetPassTask(
						UserRegisterActivity.this, this);
				// Argument order differs between the tasks: the reset task takes phone, code,
				// password, while the register task below takes phone, password, code.
				resetPassTask.setClass(phoneString, verifyCodeEdit.getText()
						.toString(), passEdit.getText().toString());
				resetPassTask.requestIndex();
			} else {
				UserRegisterTask userRegisterTask = new UserRegisterTask(
						UserRegisterActivity.this, this);
				userRegisterTask.setParams(phoneString, passEdit.getText().toString(),
						verifyCodeEdit.getText().toString());
				// The doctor code is sent only in register mode and only when the static flag is
				// set.
				if (UserCenterActivity.isDoctorCodeNeeded)
					userRegisterTask.setDoctorCode(doctorCodeEdit.getText().toString());
				userRegisterTask.request();
			}
		}
	}

	/**
	 * A new fragment is created on each tap and replaces dialogFragment, so onConfirm dismisses
	 * only the latest one.
	 */
	public final void showVerifyCodeDialog() {
		dialogFragment = SimpleDialogFragment.newInstance(this);
		dialogFragment.setTitle("验证码");
		dialogFragment.setCancelable(true);

		dialogFragment.show(getSupportFragmentManager(),
				"SimpleDialogFragment");
	}

	@Override
	public final void onConfirm() {
		dialogFragment.dismiss();
	}

	@Override
	public final void onSubmit(String code, String captcha) {
		String phone = phoneEdit.getText().toString();
		if (!ValidUtils.isPhone(phone)) {
			Toaster.show(UserRegisterActivity.this, R.string.valid_phone);
			return;
		}

		// "1" requests a code for resetting the password, "0" for registering
		if ("forget_pswd".equals(action)) {
			new PhoneValidTask(this, this).setParams(phone, "1", captcha, code).requestIndex();
		} else {
			new PhoneValidTask(this, this).setParams(phone, "0", captcha, code).requestIndex();
		}

	}

	@Override
	protected void onDestroy() {
		// timeCount stays null until startCountdown has run once.
		if (timeCount != null)
			timeCount.cancel();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
		super.onResume();
		// Paired with the unregister in onPause, so success events reach this activity only while
		// it is resumed.
		BusProvider.getInstance().register(this);
		// Re-runs the form checks and the code-button state each time the screen returns.
		textWatcherFactory.valid();
		updateCodeButton();
		ActivityInfo.endResumeTrace(getClass().getName());
	}

	@Override
	protected void onPause() {
		ActivityInfo.pauseActivity(getClass().getName());
		super.onPause();
		BusProvider.getInstance().unregister(this);
	}

	@Subscribe
	public void success(RegisterSuccessEvent event) {
		// finish() follows, so back navigation from the login screen does not return here.
		ActivityUtils.startActivity(this, LoginActivity.class,
				new UserRegisterActivity$4(this));
		finish();
	}

	private UserRegisterActivity$TimeCount timeCount;

	public final void startCountdown() {
		timeCount = new UserRegisterActivity$TimeCount(this);
		timeCount.start();
	}
}
