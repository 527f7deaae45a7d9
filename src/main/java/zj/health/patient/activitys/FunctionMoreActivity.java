/*
 * Activity whose only behaviour is an item click handler that records the click with CrashTrail;
 * it sets no layout and starts nothing.
 */
package zj.health.patient.activitys;

import android.view.View;
import android.widget.AdapterView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.patient.activitys.base.BaseActivity;

@Instrumented
public class FunctionMoreActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
	CrashTrail.getInstance().onItemClickEnter(view, i, FunctionMoreActivity.class);
    }
}
