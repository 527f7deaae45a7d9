/*
 * Edits the user's profile: name, treate card, ID card, phone text and sex. onCreate wires the
 * views, sets fromSource or restores it, and starts GetUserInfoTask. showUserInfo fills the form
 * from a returned model, or from AppConfig values when the model is null, and stores a non-null
 * model as a UserModel. On submit, the ID card and then the phone are validated before
 * UpdateUserInfoTask starts. A RegisterSuccessEvent received while the screen is resumed writes
 * the entered values to AppConfig and finishes.
 */
package com.lanrelor.rubik.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.user.event.RegisterSuccessEvent;
import com.lanrelor.rubik.user.model.UserInfoModel;
import com.lanrelor.rubik.user.model.UserModel;
import com.lanrelor.rubik.user.task.GetUserInfoTask;
import com.lanrelor.rubik.user.task.UpdateUserInfoTask;
import com.pelvofen.valid.ValidUtils;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.utils.Toaster;

@Instrumented
public class UpdateUserInfoActivity extends BaseLoadingActivity implements View.OnClickListener {

    Button submitButton;

    EditText nameInput;

    EditText treateInput;

    EditText idCardInput;

    TextView phoneView;

    RadioButton maleRadio;

    RadioButton femaleRadio;

    private AppConfig appConfig;

    ImageView treateCardImage;

    /**
     * Attached to four fields, including the phone TextView, so text set by showUserInfo also
     * updates the button state.
     */
    private TextWatcherAdapter textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable gitString) {
            submitButton.setEnabled(isFormFilled());
        }
    };

    /**
     * Zero unless a non-zero "from" extra was passed; any non-zero value makes success return
     * result code 1003.
     */
    int fromSource;

    /**
     * Leaves the screen unchanged; the form is filled through showUserInfo instead.
     */
    @Override
    public final void onLoadFinish(Object result) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_change_info);
        // The flag shows the required marker. isFormFilled demands the treate card field only
        // when the flag is set.
        if (UserCenterActivity.isRreateCardNecessary) {
            findViewById(R.id.treate_sign).setVisibility(View.VISIBLE);
        }
        submitButton = ButterKnife.findById(this, R.id.submit);
        nameInput = ButterKnife.findById(this, R.id.user_update_name);
        treateInput = ButterKnife.findById(this, R.id.user_update_treate);
        idCardInput = ButterKnife.findById(this, R.id.user_update_idcard);
        phoneView = ButterKnife.findById(this, R.id.user_update_phone);
        maleRadio = ButterKnife.findById(this, R.id.user_update_sex);
        femaleRadio = ButterKnife.findById(this, R.id.user_update_sex_1);
        treateCardImage = ButterKnife.findById(this, R.id.trcard_case);
        // Both clicks go to this activity's onClick, which dispatches on the view id.
        submitButton.setOnClickListener(this);
        treateCardImage.setOnClickListener(this);
        new HeaderView(this).setTitle(R.string.user_change_info_title);

        // The instance is used for the writes in success; showUserInfo reads through the static
        // AppConfig.get.
        appConfig = AppConfig.getInstance(this);

        // fromSource comes from the "from" extra (default 0) only on first creation. On recreation
        // the saved state goes through Bundles.restoreInstanceState, matched by
        // Bundles.saveInstanceState in onSaveInstanceState.
        if (savedInstanceState == null) {
            fromSource = getIntent().getIntExtra("from", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        // The watchers are attached before the info request starts, so text filled in later still
        // updates the button.
        nameInput.addTextChangedListener(textWatcher);
        idCardInput.addTextChangedListener(textWatcher);
        treateInput.addTextChangedListener(textWatcher);
        phoneView.addTextChangedListener(textWatcher);
        // Started last, after every view and watcher is set up.
        new GetUserInfoTask(this, this).requestIndex();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    /**
     * Name, ID card and phone text must be non-empty; the treate card only when it is required.
     */
    final boolean isFormFilled() {
        return !TextUtils.isEmpty(nameInput.getText())
                && !TextUtils.isEmpty(idCardInput.getText())
                && !TextUtils.isEmpty(phoneView.getText())
                && (!UserCenterActivity.isRreateCardNecessary
                        || !TextUtils.isEmpty(treateInput.getText()));
    }

    @Override
    protected void onResume() {
		ActivityInfo.resumeActivity(this.getClass().getName(),
				this.getClass().getName());
        super.onResume();
        BusProvider.getInstance().register(this);
        // Sets the button state on each resume, including the first, before any edit has triggered
        // the watcher.
        submitButton.setEnabled(isFormFilled());
		ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restoreInstanceState call in onCreate, so fromSource survives recreation.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onPause() {
		ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void success(RegisterSuccessEvent event) {
        // The form values are cached under keys that the null-model branch of showUserInfo reads
        // back.
        appConfig.set("real_name", nameInput.getText().toString());
        appConfig.set("id_card", idCardInput.getText().toString());
        appConfig.set("treate_card", treateInput.getText().toString());

        // Sex is stored as "1" for male and "2" otherwise; showUserInfo reads it with AppConfig.get.
        appConfig.set("user_sex", maleRadio.isChecked() ? "1" : "2");

        // When fromSource is 0, no result is set and the caller gets the default result.
        if (fromSource != 0) {
            setResult(1003);
        }
        finish();
    }

    /**
     * The model's address fills the phone view; a sex of "1" checks male, and any other value,
     * including null, checks female.
     */
    public final void showUserInfo(UserInfoModel model) {
        if (model != null) {
            nameInput.setText(model.real_name);
            idCardInput.setText(model.id_card);
            treateInput.setText(model.treate_card);
            phoneView.setText(model.address);

            if ("1".equals(model.sex)) {
                maleRadio.setChecked(true);
            } else {
                femaleRadio.setChecked(true);
            }
        } else {
            // Falls back to locally cached values, such as those written by success, when no model
            // is supplied.
            String idNum = AppConfig.get("id_card");
            String name = AppConfig.get("real_name");
            String userTreate = AppConfig.get("treate_card");
            String phone = AppConfig.get("addresss");
            phoneView.setText(phone);
            if ("1".equals(AppConfig.get("user_sex"))) {
                maleRadio.setChecked(true);
            } else {
                femaleRadio.setChecked(true);
            }
            nameInput.setText(name);
            idCardInput.setText(idNum);
            treateInput.setText(userTreate);
        }

        // Nothing to store when the server returned no user info
        if (model == null) {
            return;
        }

        // Persists the server copy as the current user; real_name is stored in the model's name
        // field.
        UserModel u = new UserModel();

        u.id = model.id;
        u.address = model.address;
        u.name = model.real_name;
        u.id_card = model.id_card;
        u.treate_card = model.treate_card;
        u.sex = model.sex;
        u.store(UpdateUserInfoActivity.this);

    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, UpdateUserInfoActivity.this);
        int id = v.getId();
        // The card image opens TreateCardCaseActivity; any other id apart from submit is ignored.
        if (id == R.id.trcard_case) {
            startActivity(new Intent(this, TreateCardCaseActivity.class));
        } else if (id == R.id.submit) {
            // The ID card is checked first and then the phone, so at most one toast appears per
            // tap; name and treate card only need to pass isFormFilled.
            if (!ValidUtils.isValidIdCard(idCardInput)) {
                Toaster.show(UpdateUserInfoActivity.this, R.string.valid_idcard);
            } else if (!ValidUtils.isValidPhone(phoneView.getText().toString())) {
                Toaster.show(this, R.string.valid_phone);
            } else {
                // Sex is sent as "1" for male and "2" otherwise, the same encoding that success
                // writes to AppConfig.
                new UpdateUserInfoTask(UpdateUserInfoActivity.this, UpdateUserInfoActivity.this)
                        .setClass(nameInput.getText().toString(),
                                treateInput.getText().toString(),
                                idCardInput.getText().toString(),
                                maleRadio.isChecked() ? "1" : "2",
                                phoneView.getText().toString())
                        .requestIndex();
            }
        }
    }
}
