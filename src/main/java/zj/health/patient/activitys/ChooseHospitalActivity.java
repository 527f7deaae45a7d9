/*
 * Hospital picker: each of two buttons may switch AppConfig to a fixed hospital id, then closes
 * the screen, reporting RESULT_OK to the caller only when the id was switched.
 */
package zj.health.patient.activitys;

import android.os.Bundle;
import android.view.View;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.zjskq.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

@Instrumented
public class ChooseHospitalActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_choose_hospital);

        new HeaderView(this).setTitle(R.string.app_name);
        findViewById(R.id.ibt_yal).setOnClickListener(this);
        findViewById(R.id.ibt_cx).setOnClickListener(this);
	ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void onClick(View v) {
	CrashTrail.getInstance().onClickEventEnter(v, this);
        // 仅在医院编号发生变化时返回 RESULT_OK
        if (v.getId() == R.id.ibt_yal) {
            // The first button calls AppConfig.id with 641 unless HOSPITAL_ID is already 641.
            if (AppConfig.HOSPITAL_ID != 641) {
                AppConfig.id(641);
                ChooseHospitalActivity.this.setResult(RESULT_OK);
            }
            ChooseHospitalActivity.this.finish();
        } else if (v.getId() == R.id.ibt_cx) {
            // The second button switches to 3379 only when the current id is 641; from any other
            // id it just closes without setting RESULT_OK.
            if (AppConfig.HOSPITAL_ID == 641) {
                AppConfig.id(3379);
                ChooseHospitalActivity.this.setResult(RESULT_OK);
            }
            ChooseHospitalActivity.this.finish();
        }
    }
}
