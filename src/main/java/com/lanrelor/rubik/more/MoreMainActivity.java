/*
 * Shows the about screen: the app version, a header whose back button depends on a static flag,
 * and five entries whose clicks all go through one onClick. Each entry opens another screen or
 * action: the disclaimer, an update check, the feedback form, a web comment page, or an external
 * view of a fixed link. Two of the branches depend on AppConfig.DEMO.
 */
package com.lanrelor.rubik.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.resource.AppContext;
import com.umed.rubik.more.R;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.UpdateUitl;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.base.BaseActivity;

@Instrumented
public class MoreMainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Opened by the btn_weixin entry through an ACTION_VIEW intent, so whichever app handles the
     * link shows it.
     */
    private final String weixinUrl = "http://mp.weixin.qq.com/s?__biz=MjM5NTEzODI4NQ==&mid=207662355&idx=5&sn=fd3cd150cc0d76f49eda889d5c64d6c4&scene=4#wechat_redirect ";

    TextView versionNameView;
    /**
     * Static and public so it can be set before this screen starts. It is read once in onCreate,
     * so a change affects only screens created afterwards.
     */
    public static boolean showHeaderBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace start comes before super.onCreate and the end after all setup, so every step
        // of creation lies between the two calls keyed by the class name.
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_more);

        versionNameView = ButterKnife.findById(this, R.id.more_version_name);

        ButterKnife.findById(this, R.id.more_service_role).setOnClickListener(this);
        ButterKnife.findById(this, R.id.more_update).setOnClickListener(this);
        ButterKnife.findById(this, R.id.more_feedback).setOnClickListener(this);
        ButterKnife.findById(this, R.id.more_commont).setOnClickListener(this);
        ButterKnife.findById(this, R.id.btn_weixin).setOnClickListener(this);
        if (showHeaderBack)
            new HeaderView(this).setBack().setTitle("关于我们");
        else new HeaderView(this).setTitle("关于我们");
        // The version_info string is formatted with AppContext.mVersion as its argument.
        versionNameView.setText(getString(R.string.version_info, AppContext.mVersion));
        ActivityInfo
                .endTraceActivity(getClass().getName());
    }

    @Override
    public void onClick(View v) {
        CrashTrail.getInstance().onClickEventEnter(v, this);
        int id = v.getId();

        if (id == R.id.more_service_role) {
            // Demo builds show the bundled disclaimer. Other builds open the hospital's disclaimer page.
            if (AppConfig.DEMO) {
                startActivity(new Intent(this, MoreDisclaimerActivity.class));
            } else {
                // WebClientActivity receives type 1, a display name and the page address as
                // extras. The comment entry below builds the same three extras.
                startActivity(new Intent(this, WebClientActivity.class).putExtra("type", 1)
                        .putExtra("name", getString(R.string.more_s)).putExtra("url", AppConfig.DISCLAIMER_URL));
            }

        } else if (id == R.id.more_update) {
            if (AppConfig.DEMO) {
                // Demo builds skip the update check and only show a long toast.
                Toast.makeText(this, "当前版本是Demo演示版", Toast.LENGTH_LONG).show();
            } else {
                UpdateUitl.update(this, true);
            }

        } else if (id == R.id.more_feedback) {
            startActivity(new Intent(this, FeedBackActivity.class));

        } else if (id == R.id.more_commont) {
            Intent intent = new Intent(this, WebClientActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("name", getString(R.string.more_commont));
            intent.putExtra("url", "http://portal.clinic.example/feedback.aspx");
            startActivity(intent);

        } else if (id == R.id.btn_weixin) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(weixinUrl)));
        }
    }
}
