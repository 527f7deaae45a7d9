/*
 * Click listener that records the click with CrashTrail and then hands off to
 * HomeActivity.selftest, which starts SymptomActivity; no login check is made.
 */
package zj.health.patient.activitys;

import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class HomeActivity$$ViewInjector$3 implements View.OnClickListener {

	final HomeActivity activity;

	HomeActivity$$ViewInjector$3(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		CrashTrail.getInstance().onClickEventEnter(view,
				HomeActivity.class);
		
		final HomeActivity target = activity;
		target.selftest(view);

	}
}
