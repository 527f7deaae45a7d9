/*
 * Shows a list of health-reference categories and opens the matching screen when a row is tapped.
 * onCreate loads parallel type, text and image arrays into a ListIemCategoryAdapter and registers
 * the activity as the list's item click listener. onItemClick maps the tapped row position to a
 * target activity. Calls to ActivityInfo bracket onCreate for tracing, and each tap is reported to
 * CrashTrail before any navigation.
 */
package com.lanrelor.rubik.healthpedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.disease.DiseaseMainActivity;
import com.lanrelor.rubik.disease.activity.byletter.DiseaseLetterActivity;
import com.lanrelor.rubik.healthpedia.assay.AssayCategoryActivity;
import com.lanrelor.rubik.healthpedia.fristaid.FristAidFristListActivity;
import com.lanrelor.rubik.healthpedia.tools.ToolListActivity;
import com.lanrelor.rubik.healthpedia.vaccine.VaccineActivity;
import com.lanrelor.rubik.medicine.MedicineMainListActivity;
import com.lanrelor.rubik.medicine.activity.byletter.MedicineLetterActivity;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.ListIemCategoryAdapter;
import zj.health.patient.utils.ArrayResLoadUitls;

@Instrumented
public class HealthCategoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private ListIemCategoryAdapter adapter;

    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_listview);

        // The lookup must come after setContentView, because before it the layout has no list_view
        // to find.
        listView = ButterKnife.findById(this, R.id.list_view);

        new HeaderView(this).setBack().setTitle(R.string.health_padia_title_text);
        listView.setOnItemClickListener(this);

        // onItemClick switches on the row position alone. The order of entries in these arrays
        // must therefore match its cases 0 to 5.
        ArrayList list = ArrayResLoadUitls.loadIconCategories(getApplicationContext(), R.array.health_padia_category_type,
                R.array.health_padia_category_text, R.array.health_padia_category_image);
        adapter = new ListIemCategoryAdapter(this, list);
        listView.setAdapter(adapter);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, this);
        Intent intent = null;
        switch (position) {
            case 0:
                // Positions 0 and 1 open the letter-indexed screen when AppConfig.byLetter is
                // true, and the main list screen otherwise.
                intent = AppConfig.byLetter ? new Intent(this, DiseaseLetterActivity.class) : new Intent(this, DiseaseMainActivity.class);
                break;
            case 1:
                intent = AppConfig.byLetter ? new Intent(this, MedicineLetterActivity.class) : new Intent(this, MedicineMainListActivity.class);
                break;
            case 2:
                intent = new Intent(this, FristAidFristListActivity.class);
                break;
            case 3:
                intent = new Intent(this, AssayCategoryActivity.class);
                break;
            case 4:
                intent = new Intent(this, ToolListActivity.class);
                break;

            case 5:
                intent = new Intent(this, VaccineActivity.class);
                break;
        }
        // Any position outside 0 to 5 leaves intent null, so the tap starts nothing.
        if (intent != null) {
            startActivity(intent);
        }
    }

}
