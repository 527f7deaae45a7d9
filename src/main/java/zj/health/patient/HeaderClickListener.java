/*
 * Click handler that records the click with CrashTrail under the HeaderView class and then calls
 * back() on the HeaderView it was built with.
 */
package zj.health.patient;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
class HeaderClickListener implements View.OnClickListener {
    final HeaderView headerView;

    HeaderClickListener(HeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public void onClick(View v) {
		CrashTrail.getInstance().onClickEventEnter(v, HeaderView.class);
        headerView.back();
    }
}
