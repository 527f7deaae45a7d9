/*
 * Lists a department's doctor schedules for registration and lets the user narrow them by tab,
 * date and doctor name. onCreate reads the mode and department from the Intent or the saved
 * Bundle, builds a seven-day date header when type is nonzero, and requests expert schedules
 * (showType 0). distributeSchedules files each loaded batch into whole-tab lists (type 0) or into
 * per-day buckets keyed by the header dates. refreshList then copies the slice for the current tab
 * and date into the one list the adapter shows. The tab and date listeners change selectedTab or
 * selectedDateIndex and call refreshList, while onSearch filters the last loaded batch instead.
 */
package com.lanrelor.rubik.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.harvest.Statistics;
import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.registration.adapter.ListItemRegisterDoctorAdapter;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;
import com.lanrelor.rubik.registration.model.RegisterInfoModel;
import com.lanrelor.rubik.registration.task.ListRegisterSchedulesTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.TimeZone;

import butterknife.ButterKnife;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@Instrumented
public class RegisterDoctorListActivity extends BaseLoadViewActivity implements AdapterView.OnItemClickListener,
        CustomSearchView.OnSearchListener {

    /**
     * 0 shows whole per-tab lists with the date header hidden; any other value buckets schedules
     * by the seven header dates. It is also passed to the task and to RegisterActivity.
     */
    int type = 0;
    String deptCode;

    String deptName;

    String id;

    RegisterInfoModel registerInfo;
    ListView listView;
    TextView emptyView;

    private LinearLayout dateHeader;
    TextView expertTab;
    TextView commonTab;
    private ListItemRegisterDoctorAdapter adapter;
    private ListItemRegisterDoctorSchedule selectedSchedule;
    /**
     * Index shared by dateViews, dateKeys and both bucket lists; it starts at 0 to match the first
     * cell, which onCreate highlights.
     */
    int selectedDateIndex = 0;
    /**
     * 0 selects the expert tab, 1 the common tab.
     */
    int selectedTab = 0;
    /**
     * True until the common tab is first opened, which triggers the one request for showType 1.
     */
    boolean firstLoad = true;
    ArrayList dateViews = new ArrayList();
    /**
     * One key per header cell, such as 3-05 (month unpadded, day padded to two digits), matched
     * against the end of each schedule's date.
     */
    private ArrayList dateKeys = new ArrayList();
    private ArrayList expertByDate = new ArrayList();
    private ArrayList commonByDate = new ArrayList();
    /**
     * The single list the adapter is bound to; refreshList and onSearch clear and refill it in
     * place instead of replacing it.
     */
    private ArrayList displayedSchedules = new ArrayList();
    /**
     * Static, so it is shared by every instance of this activity and outlives each one; it holds
     * the most recent batch, which onSearch filters.
     */
    private static ArrayList allSchedules;
    private ArrayList expertAll = new ArrayList();
    private ArrayList commonAll = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_doctor);
        listView = ButterKnife.findById(this, R.id.list_view);
        emptyView = ButterKnife.findById(this, R.id.emptyview);
        dateHeader = ButterKnife.findById(this, R.id.date_header);
        expertTab = ButterKnife.findById(this, R.id.expert);
        commonTab = ButterKnife.findById(this, R.id.common);

        // A fresh start reads its inputs from the Intent, where a missing type gives 0; after
        // recreation the saved fields are restored instead.
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("type", 0);
            try {
                deptCode = getIntent().getStringExtra("dept_code");
                deptName = getIntent().getStringExtra("dept_name");
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        if (type == 0) {
            dateHeader.setVisibility(View.GONE);
        } else {
            // Dates are computed in GMT+8 whatever the device's zone.
            Calendar cal = Calendar.getInstance();
            cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            for (int i = 0; i < 7; i++) {
                // The date is advanced before it is read, so the cells cover tomorrow through
                // seven days ahead; starting on 3-30 they run 3-31, 4-01 … 4-06, with Calendar
                // rolling the month over.
                cal.add(Calendar.DATE, 1);
                int month = cal.get(Calendar.MONTH) + 1;
                int day = cal.get(Calendar.DATE);
                int week = cal.get(Calendar.DAY_OF_WEEK);
                dateKeys.add(month + "-" + (day < 10 ? "0" : "") + day);
                TextView view = new TextView(this);
                view.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                String weekString = "";
                // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); each value maps to
                // the weekday character shown after 周.
                switch (week) {
                    case 1:
                        weekString = "日";
                        break;
                    case 2:
                        weekString = "一";
                        break;
                    case 3:
                        weekString = "二";
                        break;
                    case 4:
                        weekString = "三";
                        break;
                    case 5:
                        weekString = "四";
                        break;
                    case 6:
                        weekString = "五";
                        break;
                    case 7:
                        weekString = "六";
                        break;
                }
                view.setTextColor(getResources().getColor(R.color.black));
                view.setTextSize(15);
                view.setGravity(Gravity.CENTER_HORIZONTAL);
                view.setText(month + "-" + (day < 10 ? "0" : "") + day + "\n周" + weekString);
                if (i == 0) {
                    view.setBackgroundResource(R.drawable.bg_register_date_select);
                    view.setTextColor(getResources().getColor(R.color.white));
                }
                view.setOnClickListener(new RegisterDoctorListActivity$3(this, i));
                dateViews.add(view);
                dateHeader.addView(view);
            }
        }
        listView.setOnItemClickListener(this);

        expertTab.setOnClickListener(new RegisterDoctorListActivity$1(this));

        commonTab.setOnClickListener(new RegisterDoctorListActivity$2(this));

        new HeaderView(this).setTitle(this.deptName);
        // Creates the empty per-day buckets and sends the first request; the buckets have to exist
        // before any batch is distributed into them.
        initDateLists();
        emptyView.setText(R.string.tip_no_searh_result);
        ActivityInfo.endTraceActivity(getClass().getName());
    }
    
    @Override
    protected void onResume() {
        ActivityInfo.resumeActivity(getClass().getName(), getClass().getName());
        super.onResume();
        Statistics.onPageStart("12", "registerPagerStart");
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    
    @Override
    protected void onPause() {
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        Statistics.onPageEnd("12", "registerPagerEnd");
    }

    /**
     * Replaces the shared batch with result and appends each schedule to the expert bucket whose
     * key ends its date; commonByDate is left untouched and the list is not refreshed.
     */
    @Override
    public final void onLoadFinish(Object result) {
        allSchedules = (ArrayList<ListItemRegisterDoctorSchedule>) result;

        for (int i = 0; i < allSchedules.size(); i++) {
            String date = ((ListItemRegisterDoctorSchedule) allSchedules.get(i)).date;

            // A schedule goes into every bucket whose key matches; one that matches no key is
            // dropped.
            for (int j = 0; j < 7; j++) {
                if (date.endsWith((String) dateKeys.get(j))) {
                    ((ArrayList) expertByDate.get(j)).add(allSchedules.get(i));
                }
            }
        }
    }

    /**
     * Resets both bucket lists to seven empty lists, index-aligned with dateKeys, then requests
     * expert schedules.
     */
    private void initDateLists() {
        expertByDate.clear();
        commonByDate.clear();

        for (int i = 0; i < 7; i++) {
            expertByDate.add(new ArrayList());
            commonByDate.add(new ArrayList());
        }

        final int showType = 0;
        loadSchedules(showType);
    }

    void loadSchedules(final int showType) {
        emptyView.setVisibility(View.VISIBLE);
        // The empty view stays visible while the request runs; the task receives the department,
        // the tab as showType, and the mode.
        new ListRegisterSchedulesTask(this, this).setParams(deptCode, showType, type).requestIndex();
    }

    /**
     * With type 0, copies the whole list for selectedTab into displayedSchedules; otherwise copies
     * the selected day's bucket for that tab. For example, type 1, selectedTab 1 and
     * selectedDateIndex 3 show commonByDate[3]. The empty view is then set from the copy.
     */
    protected final void refreshList() {
        displayedSchedules.clear();
        emptyView.setVisibility(View.VISIBLE);

        if (type == 0) {
            if (selectedTab == 1) {
                displayedSchedules.addAll(commonAll);
            } else {
                displayedSchedules.addAll(expertAll);
            }
        } else if (selectedTab == 1) {
            displayedSchedules.addAll((ArrayList) commonByDate.get(selectedDateIndex));
        } else {
            displayedSchedules.addAll((ArrayList) expertByDate.get(selectedDateIndex));
        }

        if ((displayedSchedules == null) || (displayedSchedules.size() == 0)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // The adapter is created once over displayedSchedules; later calls only refill that list
        // and notify.
        if (adapter == null) {
            adapter = new ListItemRegisterDoctorAdapter(this, displayedSchedules);
            listView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final int getLoadViewResId() {
        return R.id.register_doctor_loading;
    }

    @Override
    protected final int getContentViewResId() {
        return R.id.list_view;
    }

    /**
     * Ignores a null or empty batch and leaves the list as it was. A nonempty batch becomes the
     * searchable allSchedules, then goes to commonAll or expertAll (type 0) or is split into the
     * per-day buckets of the tab chosen by showType, and the list is refreshed.
     */
    public final void distributeSchedules(final ArrayList schedules, final int showType) {
        if ((schedules != null) && (schedules.size() > 0)) {
            allSchedules = new ArrayList();
            allSchedules.addAll(schedules);

            // For type 0 the batch itself is kept, not the copy, so commonAll or expertAll is the
            // caller's list object.
            if (type == 0) {
                if (showType == 1) {
                    commonAll = schedules;
                } else {
                    expertAll = schedules;
                }
            } else if (showType == 1) {
                // Buckets are appended to, so a second batch for the same tab adds to the earlier
                // entries rather than replacing them.
                for (int i = 0; i < allSchedules.size(); i++) {
                    String date = ((ListItemRegisterDoctorSchedule) allSchedules.get(i)).date;

                    for (int j = 0; j < 7; j++) {
                        if (date.endsWith((String) dateKeys.get(j))) {
                            ((ArrayList) commonByDate.get(j)).add(allSchedules.get(i));
                        }
                    }
                }
            } else {
                for (int i = 0; i < allSchedules.size(); i++) {
                    String date = ((ListItemRegisterDoctorSchedule) allSchedules.get(i)).date;

                    for (int j = 0; j < 7; j++) {
                        if (date.endsWith((String) dateKeys.get(j))) {
                            ((ArrayList) expertByDate.get(j)).add(allSchedules.get(i));
                        }
                    }
                }
            }

            refreshList();
        }
    }

    /**
     * Shows every schedule in the last loaded batch whose doctor name contains the keyword,
     * whatever the current tab and date. The empty view is set from the adapter after it is
     * notified.
     */
    @Override
    public final void onSearch(final String keyword) {
        displayedSchedules.clear();
        displayedSchedules.addAll(filterByKeyword(keyword));
        if (adapter == null) {
            adapter = new ListItemRegisterDoctorAdapter(this, displayedSchedules);
            listView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();

        if (adapter.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a new list, which is empty when nothing has loaded yet. Matching is a
     * case-insensitive substring test, so keyword ab matches xAbc, and an empty keyword matches
     * every schedule.
     */
    private static ArrayList filterByKeyword(final String keyword) {
        final ArrayList result = new ArrayList();

        if (allSchedules != null) {
            final Iterator iterator = allSchedules.iterator();

            while (iterator.hasNext()) {
                final ListItemRegisterDoctorSchedule schedule = (ListItemRegisterDoctorSchedule) iterator.next();

                if (schedule.doctorName.toLowerCase().contains(keyword.toLowerCase())) {
                    result.add(schedule);
                }
            }
        }

        return result;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        CrashTrail.getInstance().onItemClickEnter(view, position, this);
        // The position indexes displayedSchedules, the list that refreshList and onSearch fill.
        selectedSchedule = (ListItemRegisterDoctorSchedule) displayedSchedules.get(position);

        // Opens RegisterActivity only when amsyNumber or pmsyNumber is positive, passing the
        // schedule and the mode; otherwise the tap does nothing.
        if ((selectedSchedule.amsyNumber > 0) || (selectedSchedule.pmsyNumber > 0)) {
            final Intent intent = new Intent(this, RegisterActivity.class);
            intent.putExtra("model", selectedSchedule);
            intent.putExtra("type", type);
            startActivity(intent);
        }
    }
}
