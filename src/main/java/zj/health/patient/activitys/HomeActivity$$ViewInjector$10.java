/*
 * Click listener that opens UserCenterActivity for a logged-in user, and LoginActivity with the
 * extra "from" set to 1 for anyone else, deciding by the static AppContext.isLogin flag.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.AppContext;
import com.lanrelor.rubik.user.LoginActivity;
import com.lanrelor.rubik.user.UserCenterActivity;

@Instrumented
final class HomeActivity$$ViewInjector$10 implements View.OnClickListener {

	final HomeActivity activity;

	HomeActivity$$ViewInjector$10(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		CrashTrail.getInstance().onClickEventEnter(view,
				HomeActivity.class);
		
		final HomeActivity target = activity;
		// The flag is read on every click, so a login finished after this listener was attached
		// takes effect without binding it again.
		if (AppContext.isLogin) target.startActivity(new Intent(target,
				UserCenterActivity.class));
		else
			target.startActivity(new Intent(target, LoginActivity.class)
					.putExtra("from", 1));

	}
}
