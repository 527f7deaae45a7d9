/*
 * Click listener that sends a logged-in user to TreateCardManagerActivity with the extra "from"
 * set to 102, and otherwise sends the user to LoginActivity with "from" set to 1.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.AppContext;
import com.lanrelor.rubik.user.LoginActivity;
import com.lanrelor.rubik.user.TreateCardManagerActivity;

@Instrumented
final class HomeActivity$$ViewInjector$2 implements View.OnClickListener {

	final HomeActivity activity;

	HomeActivity$$ViewInjector$2(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		CrashTrail.getInstance().onClickEventEnter(view,
				HomeActivity.class);
		
		final HomeActivity target = activity;
		if (AppContext.isLogin) {
			Intent intent = new Intent(target, TreateCardManagerActivity.class);
			// This listener and HomeActivity$$ViewInjector$4 open the same activity and differ
			// only in this extra: 102 here and 104 there.
			intent.putExtra("from", 102);
			target.startActivity(intent);
		} else
			target.startActivity(new Intent(target, LoginActivity.class)
					.putExtra("from", 1));

	}
}
