/*
 * A booking confirmation screen for one day schedule. It reads the department, doctor, fees, time
 * and schedule id from the launching Intent and displays them. It fills the patient fields from
 * AppConfig and enables submit only while all four fields are non-blank. On submit it sends
 * request "GH001007" with the card number and schedule id. A successful reply saves what the user
 * entered and opens DayRegisterDetailActivity. The card picker returns through onActivityResult to
 * fill the same four fields.
 */
package com.lanrelor.rubik.registration;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.registration.model.DayRegisterDetailModel;

import org.json.JSONObject;

import zj.health.patient.HeaderView;
import zj.health.patient.InstanceStateHelper;
import zj.health.patient.OnLoadingDialogListener;
import zj.health.patient.ViewFinder;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.TreateCardModel;
import zj.health.patient.ui.RequestBuilder;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.utils.TextWatcherFactory;

@Instrumented
public class DayRegisterSubmitActivity extends BaseLoadingActivity implements OnLoadingDialogListener {

	String deptName;

	String doctorName;

	String fee;

	String clinicFee;

	String time;

	String scheduleId;

	TextView deptView;

	TextView doctorView;

	TextView timeView;

	TextView feeView;

	TextView clinicView;

	EditText patientNameEdit;

	EditText cardEdit;

	EditText idCardEdit;

	EditText phoneEdit;

	Button choiceButton;

	Button submitButton;

	private HeaderView header;
	AppConfig appConfig;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This tracing call is paired with endTraceActivity as the last statement of onCreate, so
		// the whole setup is measured.
		ActivityInfo.startTraceActivity(getClass().getName());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_register_day_submit);
		ViewFinder.inject(DayRegisterSubmitActivity.this);
		appConfig = AppConfig.getInstance(this);
		// getStringExtra returns null for an absent extra, so any of these fields can be null when
		// it reaches the views below.
		try {
			deptName = getIntent().getStringExtra("dept_name");
			doctorName = getIntent().getStringExtra("doctor_name");
			fee = getIntent().getStringExtra("fee");
			clinicFee = getIntent().getStringExtra("clinic_fee");
			time = getIntent().getStringExtra("time");
			scheduleId = getIntent().getStringExtra("schedule_id");
		} catch (Exception e) {
			e.printStackTrace();
		}
		header = new HeaderView(this);
		header.setTitle(R.string.register_doctor_submit_day_title);
		submitButton = ViewFinder.findById(this, R.id.submit);
		patientNameEdit = ViewFinder.findById(this, R.id.tv_patient_name);
		cardEdit = ViewFinder.findById(this, R.id.tv_card);
		idCardEdit = ViewFinder.findById(this, R.id.tv_idcard);
		phoneEdit = ViewFinder.findById(this, R.id.tv_phone);
		choiceButton = ViewFinder.findById(this, R.id.btn_choice);
		clinicView = ViewFinder.findById(this, R.id.tv_clinic);
		// The watcher factory is given the four inputs and the submit button. The same inputs also
		// get textWatcher, which recomputes the button's enabled state on every edit.
		watcherFactory = new TextWatcherFactory();
		watcherFactory.addEdit(patientNameEdit).addEdit(cardEdit).addEdit(idCardEdit).addEdit(phoneEdit);
		watcherFactory.setSubmit(submitButton);
		patientNameEdit.addTextChangedListener(textWatcher);
		cardEdit.addTextChangedListener(textWatcher);
		idCardEdit.addTextChangedListener(textWatcher);
		phoneEdit.addTextChangedListener(textWatcher);
		deptView = ViewFinder.findById(this, R.id.tv_dept);
		deptView.setText(deptName);
		doctorView = ViewFinder.findById(this, R.id.tv_doc);
		doctorView.setText(doctorName);
		timeView = ViewFinder.findById(this, R.id.tv_time);
		timeView.setText(time);
		feeView = ViewFinder.findById(this, R.id.tv_fee);
		feeView.setText("￥ " + fee);
		// TextUtils.isEmpty treats null and "" alike, so a missing clinic fee shows as zero.
		if (TextUtils.isEmpty(clinicFee)) {
			clinicView.setText("￥ 0 ");
		} else {
			// Long fee strings with the decimal point among the first three characters are shortened
			// to four characters for display only: "12.345" shows "12.3", "123.45" stays whole.
			String clinic = clinicFee;
			if (clinic.length() > 5 && clinic.indexOf('.') >= 0 && clinic.indexOf('.') < 3) {
				clinic = clinic.substring(0, 4);
			}
			clinicView.setText("￥ " + clinic);
		}
		// Prefill from the values stored by onLoadFinish after the last successful booking.
		patientNameEdit.setText(AppConfig.get("name"));
		cardEdit.setText(AppConfig.get("treatcard"));
		idCardEdit.setText(AppConfig.get("idcard"));
		phoneEdit.setText(AppConfig.get("phone"));
		// Opens the card manager by class name with "from" = 100 and request code 0. The chosen
		// card comes back in onActivityResult.
		choiceButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CrashTrail.getInstance().onClickEventEnter(v, DayRegisterSubmitActivity.class);
				Intent intent = new Intent();
				intent.setClassName(DayRegisterSubmitActivity.this, "com.lanrelor.rubik.user.TreateCardManagerActivity");
				intent.putExtra("from", 100);
				startActivityForResult(intent, 0);
			}
		});
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				CrashTrail.getInstance().onClickEventEnter(arg0, DayRegisterSubmitActivity.class);
				// The activity is passed as both context and listener, so the parsed result of the
				// request is delivered to onLoadFinish.
				new RequestBuilder(DayRegisterSubmitActivity.this, DayRegisterSubmitActivity.this).setUrl("GH001007")
						.addParam("tread_card", cardEdit.getText().toString()).addParam("schedule_id", scheduleId)
						.setParser(new RequestBuilder.RequestParse() {
							@Override
							public Object parse(JSONObject object) {
								// onLoadFinish casts the result to DayRegisterDetailModel, so the
								// parser must return that type.
								return new DayRegisterDetailModel(object);
							}
						}).execute();
			}
		});
		ActivityInfo.endTraceActivity(getClass().getName());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code is not checked, so any RESULT_OK reply is read as a card choice
		// carrying a TreateCardModel under "data".
		if (resultCode == RESULT_OK) {
			TreateCardModel treateCard = null;
			try {
				treateCard = data.getParcelableExtra("data");
			} catch (Exception e) {
				e.printStackTrace();
			}
			patientNameEdit.setText(treateCard.name);
			cardEdit.setText(treateCard.treat_card);
			idCardEdit.setText(treateCard.id_card);
			phoneEdit.setText(treateCard.phone);
		}
	}

	@Override
	public final void onLoadFinish(Object object) {
		// A null result does nothing. A non-null one first stores the four current inputs for the
		// next prefill, then opens the detail screen with type 1 and the returned id.
		DayRegisterDetailModel detail = (DayRegisterDetailModel) object;
		if (detail != null) {
			appConfig.set("name", patientNameEdit.getText().toString());
			appConfig.set("idcard", idCardEdit.getText().toString());
			appConfig.set("treatcard", cardEdit.getText().toString());
			appConfig.set("phone", phoneEdit.getText().toString());
			startActivity(new Intent(this, DayRegisterDetailActivity.class).putExtra("type", 1).putExtra("id", detail.id));
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		InstanceStateHelper.saveInstanceState(this, outState);
	}

	private TextWatcherFactory watcherFactory;

	/**
	 * The button is enabled only when every field has text after trimming. For example, a phone
	 * field holding only spaces keeps the button disabled.
	 */
	private TextWatcher textWatcher = new TextWatcherAdapter() {

		public void afterTextChanged(Editable s) {
			submitButton.setEnabled(!TextUtils.isEmpty(patientNameEdit.getText().toString().trim())
					&& !TextUtils.isEmpty(cardEdit.getText().toString().trim())
					&& !TextUtils.isEmpty(idCardEdit.getText().toString().trim())
					&& !TextUtils.isEmpty(phoneEdit.getText().toString().trim()));
		}
	};

	@Override
	protected void onResume() {
		// The resume trace brackets super.onResume, which matches the start/end pattern used in
		// onCreate.
		ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());

		super.onResume();

		ActivityInfo.endResumeTrace(getClass().getName());
	}

	@Override
	protected void onPause() {


		// The pause is recorded before super.onPause runs.
		ActivityInfo.pauseActivity(getClass().getName());
		super.onPause();
	}
}
