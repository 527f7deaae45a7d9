/*
 * Handles a click on the home screen by starting a RegistrationNoteTask request when
 * AppContext.isLogin is set, or by opening LoginActivity with the extra "from" set to 1 when it is
 * not.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.AppContext;
import com.lanrelor.rubik.user.LoginActivity;

import zj.health.patient.task.RegistrationNoteTask;

@Instrumented
final class HomeActivity$$ViewInjector$1 implements View.OnClickListener {

	final HomeActivity activity;

	HomeActivity$$ViewInjector$1(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Records the click with CrashTrail first, tagged with HomeActivity as the screen class,
		// before either branch runs.
		CrashTrail.getInstance().onClickEventEnter(view,
				HomeActivity.class);
		
		final HomeActivity target = activity;
		if (AppContext.isLogin) new RegistrationNoteTask(target, target).requestIndex();
		else
			target.startActivity(new Intent(target, LoginActivity.class)
					.putExtra("from", 1));

	}
}
