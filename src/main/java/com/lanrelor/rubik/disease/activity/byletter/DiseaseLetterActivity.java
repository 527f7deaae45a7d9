/*
 * Shows every disease in an alphabetical list with sticky headers, a side letter bar and a search
 * box, and opens the detail screen for a tapped disease. onCreate binds the views and starts
 * loadTask, which queries all diseases on a worker thread and hands them to showDiseases on the UI
 * thread. The search filter, the letter bar and item clicks all work through the adapter that
 * showDiseases builds, and the letter handler skips its work while that adapter is still null.
 */
package com.lanrelor.rubik.disease.activity.byletter;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.disease.R;
import com.lanrelor.rubik.disease.activity.detail.DiseaseDetailActivity;
import com.lanrelor.rubik.disease.adapter.DiseaseLetterAdapter;
import com.pelvofen.android.log.AsyncTaskCompat;
import com.pelvofen.widget.LetterListView;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import butterknife.ButterKnife;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.Disease;

@Instrumented
public class DiseaseLetterActivity extends BaseLoadViewActivity implements
        AdapterView.OnItemClickListener,
        LetterListView.OnTouchingLetterChangedListener {
    StickyListHeadersListView stickyListView;

    LetterListView letterListView;

    private CustomSearchView searchView;
    private DiseaseLetterAdapter adapter;

    /**
     * Built with the activity and started once from onCreate; an AsyncTask instance can be
     * executed only once, so each activity instance loads the list a single time.
     */
    private AsyncTask loadTask = new AsyncTask() {
        // Runs on a worker thread and uses only the application context, touching no views.
        @Override
        protected Object doInBackground(Object[] params) {
            return Disease.queryAll(getApplicationContext());
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void onPostExecute(Object o) {
            // This cast relies on Disease.queryAll returning a List of Disease.
            List<Disease> diseases = (List<Disease>) o;
            super.onPostExecute(diseases);
            showDiseases(diseases);
            Message msg = Message.obtain();
            msg.what = AppHttpRequest.SUCCESS;
            onLoadFinish(msg);
        }

        // Runs on the UI thread before doInBackground, so onLoadStart is called before the query
        // begins.
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            onLoadStart();
            if (AppConfig.DEBUG)
                Log.d("DiseaseTask", "task start time: " + System.currentTimeMillis());
        }
    };

    @SuppressWarnings("unchecked")
    @Override
    public final void onLoadFinish(Object o) {
        List<Disease> diseases = (List<Disease>) o;
        showDiseases(diseases);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_sticky_listview);
        // The layout must be set first, because ButterKnife and findById look up views inside it.
        ButterKnife.inject(this);
        stickyListView = ButterKnife.findById(this, R.id.list_view);
        letterListView = ButterKnife.findById(this, R.id.letterlistview);

        new HeaderView(this).setTitle(R.string.disease_letter_title);
        searchView = new CustomSearchView(this).setHint(R.string.disease_search_tip).setSearchButtonVisible(true);

        stickyListView.setOnItemClickListener(this);
        letterListView.setOnTouchingLetterChangedListener(this);

        // Started last, once the views and listeners are in place, because onPostExecute uses
        // stickyListView and searchView.
        AsyncTaskCompat.execute(loadTask, new Void[0]);
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    @Override
    protected final int getLoadViewResId() {
        return R.id.pb_loading;
    }

    @Override
    protected final int getContentViewResId() {
        return R.id.list_view;
    }

    /**
     * Each call makes a new adapter and switches the search view to that adapter's filter, so
     * typing narrows the list now on screen.
     */
    public final void showDiseases(List<Disease> diseases) {
        adapter = new DiseaseLetterAdapter(this, diseases);
        searchView.setFilter(adapter.getFilter());
        stickyListView.setAdapter(adapter);
    }

    @Override
    public final void onTouchingLetterChanged(int s) {
        if (adapter != null) {
            // The bar reports the letter (A = 0); its section is the first present letter at or
            // after it.
            int section = 0;
            Object[] letters = adapter.getSections();
            while (letters != null && section < letters.length - 1 && (Character) letters[section] < 'A' + s) section++;
            // The section index is turned into the row where that section starts, and setSelection
            // jumps there.
            int position = adapter.getPositionForSection(section);
            stickyListView.setSelection(position);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, this);
        // The class_id and class_name keys are the ones DiseaseDetailActivity reads from its
        // intent.
        Intent intent = new Intent(this, DiseaseDetailActivity.class);
        intent.putExtra("class_id", ((Disease) adapter.getItem(position)).diseaseId);
        intent.putExtra("class_name", ((Disease) adapter.getItem(position)).diseaseName);
        startActivity(intent);
    }
}
