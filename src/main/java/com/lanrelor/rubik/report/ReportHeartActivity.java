/*
 * Loads a patient's heart report list from the C010005 service and shows it in a ListView. The
 * patient code and name come from the intent on a fresh start, or from saved state otherwise, and
 * are sent as note_no and patient_name. The parsed "list" of ListItemHeartModel rows arrives in
 * onLoadFinish, which builds the adapter.
 */
package com.lanrelor.rubik.report;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.report.adapter.ListItemHeartAdapter;
import com.lanrelor.rubik.report.model.ListItemHeartModel;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.RequestPagerBuilder;

@Instrumented
public class ReportHeartActivity extends BaseLoadingActivity {
    String patientName;
    String patientCode;

    ListView listView;
    TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);
        ButterKnife.inject(this);

        if (savedInstanceState == null) {
            Intent intent = getIntent();
            if (intent != null) {
                patientName = intent.getExtras().getString("patientName");
                patientCode = intent.getExtras().getString("patientCode");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        // The request is started only after the fields are set, so both parameters carry the
        // current code and name.
        new RequestPagerBuilder(this, this).setRefreshMode()
                .setUrl("C010005")
                .addParam("note_no", patientCode)
                .addParam("patient_name", patientName)
                .setListParse("list", ListItemHeartModel.class).requestPage();

        new HeaderView(this).setBack().setTitle(R.string.report_heart_detail);
        listView = ButterKnife.findById(this, R.id.list_view);
        emptyView = ButterKnife.findById(this, R.id.emptyview);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public final void onLoadFinish(Object data) {
        ArrayList<?> list = (ArrayList<?>) data;
        // The empty view is attached before the size check. An empty list sets no adapter, and a
        // ListView with no adapter shows emptyView instead.
        listView.setEmptyView(emptyView);
        if (list.size() > 0) {
            // patientName is handed to the adapter together with the rows.
            ListItemHeartAdapter adapter = new ListItemHeartAdapter(this,
                    list, patientName);
            listView.setAdapter(adapter);
        }
    }
}
