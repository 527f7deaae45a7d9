/*
 * Lets the user change their password. One text watcher is shared by all three fields and enables
 * the submit button only while none of them is empty. On click, the handler checks each value with
 * ValidUtils.isValidPassword and checks that the new and confirmation passwords match, then starts
 * UpdatePassTask with the old and new passwords. The activity registers on the bus in onResume and
 * unregisters in onPause, so it handles a RegisterSuccessEvent only while in the foreground; that
 * handler sets result code 1002 and finishes.
 */
package com.lanrelor.rubik.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.user.event.RegisterSuccessEvent;
import com.lanrelor.rubik.user.task.UpdatePassTask;
import com.pelvofen.valid.ValidUtils;

import butterknife.ButterKnife;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.utils.Toaster;

@Instrumented
public class UpdatePassActivity extends BaseLoadingActivity {

    EditText oldPassInput;

    EditText newPassInput;

    EditText confirmPassInput;

    Button submitButton;

    /**
     * Re-evaluates the button after any edit to any of the three fields, so clearing one field
     * disables submit again.
     */
    private TextWatcherAdapter textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable gitString) {
            submitButton.setEnabled(isInputComplete());
        }
    };

    /**
     * Leaves the screen unchanged; this class reacts to completion only through success.
     */
    @Override
    public final void onLoadFinish(Object result) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_change_pass);
        new HeaderView(this).setTitle(R.string.user_change_pass_title);
        // The views must be found before the listeners below are attached and before onResume
        // reads submitButton.
        submitButton = ButterKnife.findById(this, R.id.submit);
        oldPassInput = ButterKnife.findById(this, R.id.user_old_pass);
        newPassInput = ButterKnife.findById(this, R.id.user_new_pass);
        confirmPassInput = ButterKnife.findById(this, R.id.user_config_pass);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, UpdatePassActivity.class);
                // Every field is checked before the match test, so a mismatched pair that is also
                // invalid shows valid_pass rather than user_pass_not_same.
                if (ValidUtils.isValidPassword(oldPassInput.getText().toString())
                        && ValidUtils.isValidPassword(newPassInput.getText().toString())
                        && ValidUtils.isValidPassword(confirmPassInput.getText().toString())) {
                    if (ValidUtils.isSame(newPassInput.getText().toString(),
                            confirmPassInput.getText().toString())) {
                        // Only the old and new passwords are passed on; the confirmation value is
                        // used only for the local match check.
                        new UpdatePassTask(UpdatePassActivity.this,
                                UpdatePassActivity.this)
                                .setClass(oldPassInput.getText().toString(),
                                        newPassInput.getText().toString())
                                .requestIndex();
                    } else {
                        Toaster.show(UpdatePassActivity.this, R.string.user_pass_not_same);
                    }
                } else {
                    Toaster.show(UpdatePassActivity.this, R.string.valid_pass);
                }
            }
        });

        // The watcher does not fire on attachment, so the initial button state is set in onResume
        // instead.
        oldPassInput.addTextChangedListener(textWatcher);
        newPassInput.addTextChangedListener(textWatcher);
        confirmPassInput.addTextChangedListener(textWatcher);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    /**
     * Tests emptiness only; password rules are applied at click time.
     */
    final boolean isInputComplete() {
        return !TextUtils.isEmpty(oldPassInput.getText())
                && !TextUtils.isEmpty(newPassInput.getText())
                && !TextUtils.isEmpty(confirmPassInput.getText());
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName(),
				this.getClass().getName());
        super.onResume();
        // Registering here and unregistering in onPause keeps the subscription balanced across
        // every pause and resume cycle.
        BusProvider.getInstance().register(this);
        // Sets the button state on each resume, including the first, before any edit has triggered
        // the watcher.
        submitButton.setEnabled(isInputComplete());
		ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    protected void onPause() {
		ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Returns result code 1002 to the starting activity and closes the screen.
     */
    @Subscribe
    public void success(RegisterSuccessEvent event) {
        setResult(1002);
        finish();
    }
}
