/*
 * Click listener that records the click with CrashTrail and opens ArticleTabCategroryActivity; it
 * does not check AppContext.isLogin, so guests reach the screen as well.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.view.View;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.article.ArticleTabCategroryActivity;

@Instrumented
final class HomeActivity$$ViewInjector$8 implements View.OnClickListener {

	final HomeActivity activity;

	HomeActivity$$ViewInjector$8(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// CrashTrail gets HomeActivity as the screen class, the same as in the other home
		// listeners.
		CrashTrail.getInstance().onClickEventEnter(view,
				HomeActivity.class);

		final HomeActivity target = activity;
		target.startActivity(new Intent(target,
				ArticleTabCategroryActivity.class));

	}
}
