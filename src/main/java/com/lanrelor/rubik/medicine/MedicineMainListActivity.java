/*
 * Shows the medicine home screen, which is a list of drug categories loaded from a string array
 * resource plus a search box, and sends each tap to the matching screen. A submitted search opens
 * MedicineSearchActivity with the text under the "keyword" extra. A list tap maps its position to
 * one of four activities, and positions without a case start nothing. The tracing calls bracket
 * onCreate so its setup is recorded as one span.
 */
package com.lanrelor.rubik.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.rubik.medicine.activity.article.ArticleListActivity;
import com.lanrelor.rubik.medicine.activity.byclass.MedicineClassListActivity;
import com.lanrelor.rubik.medicine.activity.bycommon.MedicineTopListActivity;
import com.lanrelor.rubik.medicine.activity.byfirstaid.MedicineFirstAidListActivity;
import com.lanrelor.rubik.medicine.activity.search.MedicineSearchActivity;
import com.lanrelor.rubik.medicine.adapter.StringFactroyAdapter;

import butterknife.ButterKnife;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.utils.ArrayResLoadUitls;

@Instrumented
public class MedicineMainListActivity extends BaseActivity implements AdapterView.OnItemClickListener, CustomSearchView.OnSearchListener {
    /**
     * Bound in onCreate after ButterKnife.inject, and null before then.
     */
    ListView listView;

    private CustomSearchView searchView;

    private StringFactroyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_top_search_listview);

        ButterKnife.inject(this);
        listView = ButterKnife.findById(this, R.id.list_view);

        new HeaderView(this).setTitle(R.string.medicine_title);

        searchView = new CustomSearchView(this);
        // The search button is hidden, so searches reach onSearch only through the listener. The
        // same tip string serves as both the hint and the empty message.
        searchView.setSearchButtonVisible(false).setEmptyMessage(R.string.medicine_search_tip).setSearchListener(this).setHint(R.string.medicine_search_tip);

        adapter = new StringFactroyAdapter(this);
        // The item order in the drug_category array must match the position cases in onItemClick,
        // because routing uses the row index alone.
        adapter.setItems(ArrayResLoadUitls.loadTextCategories(this, R.array.drug_category));
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);

        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public final void onSearch(String content) {
        Intent medicine_search = new Intent(this, MedicineSearchActivity.class);
        medicine_search.putExtra("keyword", content);
        startActivity(medicine_search);
    }


    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, this);
        Intent intent = null;

        // Position 2 reuses the generic article list with a fixed class and a localized title. For
        // example, a tap on the third row opens ArticleListActivity with class_id 3.
        switch (position) {
            case 0:
                intent = new Intent(this, MedicineTopListActivity.class);
                break;
            case 1:
                intent = new Intent(this, MedicineClassListActivity.class);
                break;
            case 2:
                intent = new Intent(this, ArticleListActivity.class);
                intent.putExtra("class_id", 3);
                intent.putExtra("class_name", getString(R.string.medicine_use_need_know));
                break;
            case 3:
                intent = new Intent(this, MedicineFirstAidListActivity.class);
                break;
        }
        // Any position above 3 leaves intent null, so the tap does nothing.
        if (intent != null) {
            startActivity(intent);
        }
    }
}
