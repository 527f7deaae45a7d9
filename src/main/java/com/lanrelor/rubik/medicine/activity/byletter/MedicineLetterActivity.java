/*
 * Shows all medicines grouped by letter, with a side letter bar and a search box, and opens the
 * detail screen for a tapped entry. onCreate builds the views and starts loadTask on the parallel
 * executor. The task reads every medicine in the background. Then, on the main thread, showList
 * builds a MedicineLetterAdapter, hooks its filter to the search box and attaches it to the sticky
 * list.
 */
package com.lanrelor.rubik.medicine.activity.byletter;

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
import com.lanrelor.rubik.medicine.R;
import com.lanrelor.rubik.medicine.activity.detail.MedicineDetailActivity;
import com.lanrelor.rubik.medicine.adapter.MedicineLetterAdapter;
import com.pelvofen.android.log.AsyncTaskCompat;
import com.pelvofen.widget.LetterListView;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import butterknife.ButterKnife;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.Medicine;

@Instrumented
public class MedicineLetterActivity extends BaseLoadViewActivity implements AdapterView.OnItemClickListener,
        LetterListView.OnTouchingLetterChangedListener {
    /**
     * Created with the activity, so each instance runs its own single load. onPreExecute calls
     * onLoadStart before the query, and onPostExecute shows the list and then calls onLoadFinish
     * with a SUCCESS message.
     */
    private AsyncTask loadTask = new AsyncTask() {
        @Override
        protected Object doInBackground(Object[] params) {
            // The query runs here, off the main thread; its result is handled only on the main
            // thread in onPostExecute.
            return Medicine.queryAll(MedicineLetterActivity.this.getApplicationContext());
        }

        @Override
        protected void onPostExecute(Object o) {
            List<Medicine> list = (List<Medicine>) o;
            super.onPostExecute(list);
            showList(list);
            Message message = Message.obtain();
            message.what = AppHttpRequest.SUCCESS;
            onLoadFinish(message);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            onLoadStart();
            if (AppConfig.DEBUG)
                Log.d("MedicineTask", "task start time: " + System.currentTimeMillis());
        }
    };

    @Override
    public final void onLoadFinish(Object o) {
        List<Medicine> list = (List<Medicine>) o;
        showList(list);
    }

    private MedicineLetterAdapter adapter;
    private CustomSearchView searchView;
    StickyListHeadersListView stickyListView;
    LetterListView letterListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_sticky_listview);
        ButterKnife.inject(this);
        stickyListView = ButterKnife.findById(this, R.id.list_view);
        letterListView = ButterKnife.findById(this, R.id.letterlistview);

        HeaderView header = new HeaderView(this);
        header.setTitle(R.string.medicine_letter_title);

        // searchView must exist before loadTask starts, because showList sets its filter as soon
        // as the load ends.
        searchView = new CustomSearchView(this).setHint(R.string.medicine_search_tip);
        letterListView.setOnTouchingLetterChangedListener(this);
        AsyncTaskCompat.executeParallel(loadTask, new Void[0]);
        ActivityInfo.endTraceActivity(getClass().getName());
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
     * Builds a new adapter on each call instead of updating the old one, so the search filter and
     * click listener are set again each time.
     */
    public final void showList(List<Medicine> list) {
        adapter = new MedicineLetterAdapter(this,
                list);
        searchView.setFilter(adapter.getFilter());
        stickyListView.setAdapter(adapter);
        stickyListView.setOnItemClickListener(this);
    }

    /**
     * Touches before the load finishes are ignored, because adapter is still null then.
     */
    @Override
    public final void onTouchingLetterChanged(int index) {
        /**
         * letterview get char
         * */
        if (adapter != null) {
            // The bar reports the letter (A = 0); its section is the first present letter at or
            // after it, and the list jumps to that section's first position.
            int section = 0;
            // Example: with sections A, C and F and index 1 (B), 'A' is below 'A'+1, so section
            // becomes 1; 'C' is not below it, so the list jumps to C. An index past every section
            // stops at the last one, and a null array leaves section at 0. The cast requires the
            // sections to be Characters.
            Object[] letters = adapter.getSections();
            while (letters != null && section < letters.length - 1 && (Character) letters[section] < 'A' + index) section++;
            int position = adapter.getPositionForSection(section);
            stickyListView.setSelection(position);
        }
    }


    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id1) {
        CrashTrail.getInstance().onItemClickEnter(view, position, this);
        // The extras use the same class_id and class_name keys as the first-aid list.
        Medicine medicine = (Medicine) stickyListView.getItemAtPosition(position);
        Intent intent = new Intent(this, MedicineDetailActivity.class);
        intent.putExtra("class_id", medicine.medicineId);
        intent.putExtra("class_name", medicine.medicineName);
        startActivity(intent);
    }
}
