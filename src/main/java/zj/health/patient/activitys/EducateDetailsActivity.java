/*
 * Shows one health education article. The EducateModel in the "model" extra, as sent by
 * EducateListActivity, fills the header, title, time and department labels, and its HTML
 * description is rendered in a WebView. The views are bound by ViewFinder.inject right after
 * setContentView, before any of them is used.
 */
package zj.health.patient.activitys;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.InjectView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.zjskq.R;

import zj.health.patient.HeaderView;
import zj.health.patient.InstanceStateHelper;
import zj.health.patient.ViewFinder;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.model.EducateModel;

@Instrumented
public class EducateDetailsActivity extends BaseActivity {
    @InjectView(R.id.tv_title) TextView titleView;
    @InjectView(R.id.tv_time) TextView timeView;
    @InjectView(R.id.tv_dept) TextView deptView;
    @InjectView(R.id.wb_content) WebView contentView;

    EducateModel model;

    private HeaderView headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_education);
        ViewFinder.inject(this);

        try {
            // Any exception is only printed; the lines below then use model directly.
            model = getIntent().getParcelableExtra("model");
        } catch (Exception e) {
            e.printStackTrace();
        }

        headerView = new HeaderView(this);
        headerView.setTitle(model.health_name);

        titleView.setText(model.health_name);
        timeView.setText(model.time);
        deptView.setText(model.dept_name);
        // App cache and password saving are both turned off on the WebView before the content is
        // loaded.
        contentView.getSettings().setAppCacheEnabled(false);
        contentView.getSettings().setSavePassword(false);
        String web = model.description;
        // The patterns are the two-character texts backslash-n, backslash-r and backslash-t, not
        // control characters, so a description holding the literal text a\nb becomes "a b".
        web = web.replace("\\n", " ").replace("\\r", " ").replace("\\t", " ");
        // With a null base URL, the type text/html and UTF-8 encoding, the description is rendered
        // as markup.
        contentView.loadDataWithBaseURL(null, web, "text/html", "UTF-8", null);
	ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        InstanceStateHelper.saveInstanceState(this, outState);
    }

    @Override protected void onResume() {
	ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
    	super.onResume();
	ActivityInfo.endResumeTrace(getClass().getName());
    }

	@Override protected void onPause() {
		ActivityInfo.pauseActivity(getClass().getName());
		super.onPause();
	}
}
