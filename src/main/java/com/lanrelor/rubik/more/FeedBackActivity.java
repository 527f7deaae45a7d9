/*
 * Collects a feedback text and a contact (phone or email) and submits them through FeedBackTask.
 * Both inputs share one text watcher that keeps the submit button in step with their contents. A
 * click validates the contact and either starts the request or shows a toast. The two strings
 * copied out on submit are saved to and restored from the instance-state bundle by
 * FeedBackActivity$$Icicle, reached through Bundles.
 */
package com.lanrelor.rubik.more;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.more.task.FeedBackTask;
import com.umed.rubik.more.R;
import com.pelvofen.valid.ValidUtils;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.utils.Toaster;

@Instrumented
public class FeedBackActivity extends BaseLoadingActivity implements View.OnClickListener {
    EditText contentInput;
    EditText userInfoInput;
    Button submitButton;

    /**
     * Filled only when submit is clicked, so a state save before any submit stores null for both.
     */
    String feedbackContent;
    String feedbackUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_feedback);
        new HeaderView(this).setTitle(R.string.more_feedback);

        if (savedInstanceState != null) {
            // Runs before the views are looked up, since it only sets the two string fields.
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        contentInput = ButterKnife.findById(this, R.id.feedback_content);
        userInfoInput = ButterKnife.findById(this, R.id.feedback_userinfo);
        this.submitButton = ButterKnife.findById(this, R.id.feedback_submit);

        submitButton.setOnClickListener(this);

        // Both inputs share the one watcher, so an edit in either one re-checks both fields.
        contentInput.addTextChangedListener(textWatcher);
        userInfoInput.addTextChangedListener(textWatcher);
        ActivityInfo
                .endTraceActivity(getClass().getName());
    }

    // Submit is only enabled when both the content and the contact info are filled in.
    private TextWatcher textWatcher = new TextWatcherAdapter()
    {
        public void afterTextChanged(Editable editable)
        {
            submitButton.setEnabled(!TextUtils.isEmpty(contentInput.getText().toString()
                    .trim()) && !TextUtils.isEmpty(userInfoInput.getText().toString().trim()));
        }
    };

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    public final void onDataLoaded(Object data) {
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.feedback_submit) {
            // The text is taken untrimmed here, unlike in the watcher, so the validators see any
            // surrounding spaces.
            feedbackContent = contentInput.getText().toString();
            feedbackUserInfo = userInfoInput.getText().toString();
            // The contact must pass the mobile or the email check. For example, a value that is
            // neither gets the more_feedback_2 toast and no request is sent.
            if (ValidUtils.isMobile(feedbackUserInfo) || ValidUtils.isEmail(feedbackUserInfo)) {
                // On success, FeedBackTask.result finishes this screen.
                new FeedBackTask(this, this).setFeedbackContent(feedbackContent, feedbackUserInfo).requestIndex();
            } else {
                Toaster.show(this, R.string.more_feedback_2);
            }

        }
    }

}
