/*
 * Checks the "more" menu and the feedback screen under Robolectric. The first test walks through
 * the version text, the disclaimer link, the update check and a full feedback submission. The
 * second checks that the submit button tracks the feedback text, and that a bad contact is refused
 * only when submit is clicked.
 */
package com.lanrelor.rubik.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.umed.rubik.more.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.Wait;

/** The "more" menu: version, disclaimer page, feedback. */
@RunWith(RobolectricTestRunner.class)
public class MoreJobTest {

    @Test
    public void moreMenuShowsTheVersionTheDisclaimerAndSendsFeedback() {
        Wait.server();
        MoreMainActivity more = Robolectric.buildActivity(MoreMainActivity.class).setup().get();
        // The version line is the version_info format filled with AppContext.mVersion, so the
        // expected text is built the same way instead of hard-coded.
        assertEquals(more.getString(R.string.version_info, AppContext.mVersion),
                ((TextView) more.findViewById(R.id.more_version_name)).getText().toString());
        more.findViewById(R.id.more_service_role).performClick();
        assertEquals(AppConfig.DISCLAIMER_URL, shadowOf(more).getNextStartedActivity().getStringExtra("url"));
        more.findViewById(R.id.more_update).performClick();
        // The update check answers asynchronously, so the test waits for the "latest version"
        // toast instead of asserting at once.
        Wait.until("update check", () -> more.getString(R.string.lib_update_latest).equals(ShadowToast.getTextOfLatestToast()));
        more.findViewById(R.id.more_feedback).performClick();
        Intent toFeedback = shadowOf(more).getNextStartedActivity();
        // The feedback screen is built from the intent the menu started, so it gets that intent's
        // extras.
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, toFeedback).setup().get();
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("挂号页面打开较慢");
        ((EditText) feedback.findViewById(R.id.feedback_userinfo)).setText("13800000000");
        feedback.findViewById(R.id.feedback_submit).performClick();
        // A successful send finishes the feedback screen. The wait fails if the request never
        // completes.
        Wait.until("feedback sent", feedback::isFinishing);
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndABadContact() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("  ");
        ((EditText) feedback.findViewById(R.id.feedback_userinfo)).setText("13800000000");
        // Content of only spaces keeps submit disabled, even with a valid contact.
        assertFalse(feedback.findViewById(R.id.feedback_submit).isEnabled());
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("好用");
        ((EditText) feedback.findViewById(R.id.feedback_userinfo)).setText("abc");
        // Any non-blank content enables submit. The contact "abc" is checked only on click, which
        // shows the more_feedback_2 toast and leaves the screen open.
        assertTrue(feedback.findViewById(R.id.feedback_submit).isEnabled());
        feedback.findViewById(R.id.feedback_submit).performClick();
        assertEquals(feedback.getString(R.string.more_feedback_2), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }
}
