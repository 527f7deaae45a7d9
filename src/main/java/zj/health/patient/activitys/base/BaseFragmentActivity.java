/*
 * Gives FragmentActivity subclasses the same static theme handling, ActivityInfo lifecycle tracing
 * and Analytics resume/pause reporting as BaseActivity, in an independent class.
 */
package zj.health.patient.activitys.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.pelvofen.analytics.Analytics;

@Instrumented
public class BaseFragmentActivity extends FragmentActivity {

    /**
     * This field is separate from BaseActivity's, so setAppTheme must be called on both classes
     * for all activities to share one theme.
     */
    private static int themeResId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        // Applied before super.onCreate so the window is created with it; the value is 0 if
        // setAppTheme was never called.
        setTheme(themeResId);
        super.onCreate(savedInstanceState);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName(), this.getClass().getName());
        setTheme(themeResId);
        super.onResume();
        Analytics.onResume(this);
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        Analytics.onPause(this);
    }

    public static void setAppTheme(int resId) {
        themeResId = resId;
    }

    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(this.getClass().getName());
    }

    @Override
    protected void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getSimpleName());
        super.onStart();
        ActivityInfo.endStartTrace(this.getClass().getSimpleName());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // stopActivity is recorded after super.onStop, while the other callbacks trace before
        // their super calls.
        ActivityInfo.stopActivity();
    }
}
