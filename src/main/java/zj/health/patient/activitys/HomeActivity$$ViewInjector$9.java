/*
 * Click listener that opens ChooseHospitalActivity for a result with request code 0.
 * HomeActivity.onActivityResult handles that result by applying the header, theme and button
 * backgrounds again.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

@Instrumented
final class HomeActivity$$ViewInjector$9 implements View.OnClickListener {

	final HomeActivity activity;

	HomeActivity$$ViewInjector$9(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		CrashTrail.getInstance().onClickEventEnter(view,
				HomeActivity.class);
		
		final HomeActivity target = activity;
		// Request code 0 must match the check in HomeActivity.onActivityResult, or the returned
		// result is ignored.
		target.startActivityForResult(new Intent(target,
				ChooseHospitalActivity.class), 0);

	}
}
