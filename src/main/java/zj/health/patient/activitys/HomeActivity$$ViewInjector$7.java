/*
 * Click listener that opens SequencesNumListActivity when AppContext.isLogin is set, and
 * LoginActivity with the extra "from" set to 1 otherwise.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.AppContext;
import com.lanrelor.rubik.registration.SequencesNumListActivity;
import com.lanrelor.rubik.user.LoginActivity;

@Instrumented
final class HomeActivity$$ViewInjector$7 implements View.OnClickListener {

	final HomeActivity activity;

	HomeActivity$$ViewInjector$7(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		CrashTrail.getInstance().onClickEventEnter(view,
				HomeActivity.class);
		
		final HomeActivity target = activity;
		if (AppContext.isLogin) {
			// The intent is built empty and its target is set with setClass; the result is the
			// same explicit intent that the two-argument constructor used elsewhere produces.
			Intent intent = new Intent();
			intent.setClass(target, SequencesNumListActivity.class);
			target.startActivity(intent);
		} else
			target.startActivity(new Intent(target, LoginActivity.class)
					.putExtra("from", 1));
	}
}
