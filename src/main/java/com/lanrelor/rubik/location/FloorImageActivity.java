/*
 * Shows the floor-image layout under a header with an empty title and does no loading of its own.
 * The start and end trace calls wrap all of onCreate so that the tracing agent times the whole
 * setup.
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;

import com.bonree.agent.android.instrumentation.Instrumented;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

@Instrumented
public class FloorImageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.bonree.agent.android.harvest.ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_floor_image);
        HeaderView view = new HeaderView(this);
        view.setTitle("");
        com.bonree.agent.android.harvest.ActivityInfo.endTraceActivity(this.getClass().getName());
    }

}
