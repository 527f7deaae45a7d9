/*
 * Shows the detail for one assay class. On first creation the id and name come from the launching
 * intent's "class_id" and "class_name" extras, and after recreation they come from the saved
 * bundle. They then drive the DetailFragment and the header title. onSaveInstanceState writes the
 * same two fields back, so a recreated screen shows the same item.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.os.Bundle;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.healthpedia.DetailFragment;
import com.lanrelor.rubik.healthpedia.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * 检验科目信息
 * 
 */
@Instrumented
public class AssayDetailActivity extends BaseFragmentActivity {

	/**
	 * Package-private so the AssayDetailActivity$$Icicle helper in this package can read and write
	 * it.
	 */
	long classId;
	String className;

	@Override protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_list_fragment);

		if (savedInstanceState == null) {
			// A missing extra gives 0.
			classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
		} else {
			// 恢复保存的状态
			Bundles.restoreInstanceState(this, savedInstanceState);
		}

        // This runs on every creation. After recreation, a fresh DetailFragment for the restored
        // id replaces the one the fragment manager brought back.
        getSupportFragmentManager().beginTransaction()
                .replace(
                        R.id.list_container,
                        DetailFragment
                                .newInstance(classId, 3))
                .commit();

        // Set after the restore step, so a recreated screen shows the saved name.
        new HeaderView(this).setTitle(className);
        ActivityInfo.endTraceActivity(getClass().getName());
	}

	@Override protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// 保存当前状态
		Bundles.saveInstanceState(this, outState);
	}
}
