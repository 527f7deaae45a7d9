/*
 * Shows the entry screen of the disease section, a list of category rows loaded from a string
 * array resource, plus a search box. Tapping a row opens the matching browse activity, and
 * submitting a keyword opens the search activity with that keyword as an extra. onCreate wires the
 * header, search view, adapter and click listener in turn. Start and end trace calls bracket that
 * setup, so the monitoring agent times all of it.
 */
package com.lanrelor.rubik.disease;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.disease.activity.bybody.DiseaseBodyListActivity;
import com.lanrelor.rubik.disease.activity.bycommon.DiseaseCommonListActivity;
import com.lanrelor.rubik.disease.activity.bydepart.DiseaseDepartFristListActivity;
import com.lanrelor.rubik.disease.activity.byletter.DiseaseLetterActivity;
import com.lanrelor.rubik.disease.activity.search.DiseaseSearchActivity;

import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.ViewFinder;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.utils.ArrayResLoadUitls;

@Instrumented
public class DiseaseMainActivity extends BaseActivity implements android.widget.AdapterView.OnItemClickListener
    , CustomSearchView.OnSearchListener {


    private StringFactroyAdapter adapter;
    ListView list;

    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_search_listview);
        ViewFinder.inject(this);
        // The list is looked up only after setContentView, because before that there is no layout
        // to search.
        list=ViewFinder.find(this, R.id.list_view);

        new HeaderView(this).setTitle(R.string.disease_title);
        searchView   = new CustomSearchView(this);

        // The search button is hidden, and the same tip string serves as both the hint and the
        // empty-input message.
        searchView.setSearchButtonVisible(false)
                .setEmptyMessage(R.string.disease_search_tip)
                .setSearchListener(this)
                .setHint(R.string.disease_search_tip);
        adapter=new StringFactroyAdapter(this);
        // Rows come from the disease_category array, so their order must match the position cases
        // in onItemClick.
        adapter.setItems(ArrayResLoadUitls.loadTextCategories(this, R.array.disease_category));

        list.setOnItemClickListener(this);
        list.setAdapter(adapter);
    ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public final void onSearch(String keyword) {
        Intent searchIntent = new Intent(this, DiseaseSearchActivity.class);
        // The search term travels under the extra key "keyword".
        searchIntent.putExtra("keyword", keyword);
        startActivity(searchIntent);
    }

    @Override
    public void onItemClick(AdapterView parent, View view,int position, long id) {
    // The click is recorded for crash tracing before it is handled.
    CrashTrail.getInstance().onItemClickEnter(view,position,this);
        Intent intent = null;
        // Positions 0 to 3 open the common, body, letter and department listings. Any other
        // position leaves intent null, so no activity starts.
        switch (position) {
            case 0:
                intent = new Intent(this, DiseaseCommonListActivity.class);
                break;
            case 1:
                intent = new Intent(this, DiseaseBodyListActivity.class);
                break;
            case 2:
                intent = new Intent(this, DiseaseLetterActivity.class);
                break;
            case 3:
                intent = new Intent(this, DiseaseDepartFristListActivity.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }
}
