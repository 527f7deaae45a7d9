/*
 * Shows a doctor's profile and a seven-day grid of morning and afternoon booking cells. onCreate
 * takes the class and clinic from the intent, or restores them through the Icicle helper, then
 * starts DoctorDetailTask. Its result arrives in onLoadFinish and goes to showDoctor. showDoctor
 * fills the profile and, if there is a clinic id, starts ListRegisterSchedulesTask. showSchedules
 * builds the grid in a fixed order: date headers, which fill dateKeys, then the two rows, which
 * fill amViews and pmViews, then the cell states. fillScheduleStatus relies on that order, because
 * it uses the same column index into dateKeys and the view lists.
 */
package com.lanrelor.rubik.doctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bonree.agent.android.harvest.ActivityInfo;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.doctor.model.DoctorDetail;
import com.lanrelor.rubik.doctor.task.DoctorDetailTask;
import com.lanrelor.rubik.doctor.task.ListRegisterSchedulesTask;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.utils.Utils;

@Instrumented
public class DoctorDetailActivity extends BaseLoadViewActivity {

    /**
     * These four fields are package-private so that DoctorDetailActivity$$Icicle, in the same
     * package, can save and restore them directly.
     */
    long classId;

    String className;

    String clinicName;

    NetworkedCacheableImageView photoView;
    TextView nameView;
    TextView positionView;
    TextView clinicView;
    TextView goodAtView;
    TextView outPatientTimeView;
    TextView outPatientPlaceView;
    TextView outPatientFeeView;
    TextView displayView;
    String especialSkill;
    private LinearLayout paibanLayout, headerLayout, amLayout, pmLayout;
    /**
     * Collects every schedule passed to showSchedules; fillScheduleStatus walks this list, not
     * just the latest batch.
     */
    private ArrayList<ListItemRegisterDoctorSchedule> schedules = new ArrayList<ListItemRegisterDoctorSchedule>();
    private ArrayList<TextView> dayViews = new ArrayList<TextView>();
    private ArrayList<TextView> amViews = new ArrayList<TextView>();
    private ArrayList<TextView> pmViews = new ArrayList<TextView>();
    /**
     * Not saved in the bundle; it is derived again from className after a restore.
     */
    boolean isGeneralClinic = false;

    @Override
    public final void onLoadFinish(Object data) {
        showDoctor((DoctorDetail) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_doctor_detail);

        // A null bundle means a fresh start, so values come from the intent; otherwise the saved
        // fields are restored instead.
        if (savedInstanceState == null) {
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
            clinicName = getIntent().getStringExtra("clinicName");
            if ("普通".equals(className)) {
                isGeneralClinic = true;
            }
            especialSkill = getIntent().getStringExtra("especial_skill");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
            isGeneralClinic = "普通".equals(className);
        }

        photoView = ButterKnife.findById(this, R.id.doctor_detail_photo);
        nameView = ButterKnife.findById(this, R.id.doctor_detail_name);
        positionView = ButterKnife.findById(this, R.id.doctor_detail_position);
        clinicView = ButterKnife.findById(this, R.id.doctor_detail_clinic);
        clinicView.setText(clinicName);
        goodAtView = ButterKnife.findById(this, R.id.doctor_detail_good_at);
        outPatientTimeView = ButterKnife.findById(this, R.id.doctor_detail_out_patient_time);
        outPatientPlaceView = ButterKnife.findById(this, R.id.doctor_detail_out_patient_place);
        outPatientFeeView = ButterKnife.findById(this, R.id.doctor_detail_out_patient_fee);
        paibanLayout = ButterKnife.findById(this, R.id.paiban);
        headerLayout = ButterKnife.findById(this, R.id.header);
        amLayout = ButterKnife.findById(this, R.id.am);
        pmLayout = ButterKnife.findById(this, R.id.pm);
        displayView = ButterKnife.findById(this, R.id.doct_display);
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle("医生详情");
        // The detail request runs on every onCreate, including after a restore, so the profile is
        // always reloaded.
        new DoctorDetailTask(this, this).setParams(classId, clinicName).requestIndex();
        ActivityInfo.endTraceActivity(this.getClass().getName());

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final int getLoadViewResId() {
        return R.id.doctor_detail_loading;
    }

    @Override
    protected final int getContentViewResId() {
        return R.id.doctor_detail_scroll;
    }
    public final void showDoctor(DoctorDetail doctor) {
        goodAtView.setText(especialSkill);
        displayView.setText(doctor.doctDisplay);
        // An empty or null place shows the fixed text "暂无数据" instead.
        outPatientPlaceView.setText(TextUtils.isEmpty(doctor.place) ? "暂无数据" : doctor.place);
        nameView.setText(doctor.name2);
        positionView.setText(doctor.position2);
        photoView.loadImage(doctor.photo, new PicassoBitmapOptions(photoView).placeholder(Utils.getResId(photoView, R.attr.bg_default_doctor)), null);
        // Schedules are requested only when the doctor has a non-empty clinic id; otherwise the
        // grid stays hidden.
        if (doctor.clinicId != null && !TextUtils.isEmpty(doctor.clinicId)) {
            new ListRegisterSchedulesTask(this, this).setParams(doctor.clinicId, doctor.doctorId, isGeneralClinic).requestIndex();
        }
    }

    /**
     * A null or empty list changes nothing. Otherwise the first schedule's name, position and fee
     * replace the profile values, and the time text is hidden in favour of the grid.
     */
    public final void showSchedules(ArrayList<ListItemRegisterDoctorSchedule> schedulesTmp) {
        if (schedulesTmp != null) {
            if (schedulesTmp.size() > 0) {
                schedules.addAll(schedulesTmp);
                nameView.setText(schedulesTmp.get(0).doctorName);
                positionView.setText(schedulesTmp.get(0).doctorPosition);
                outPatientFeeView.setText("￥" + schedulesTmp.get(0).fee);
                outPatientTimeView.setVisibility(View.GONE);
                paibanLayout.setVisibility(View.VISIBLE);
                addDateHeaders();
                addPeriodRow(true);
                addPeriodRow(false);
                fillScheduleStatus();
            }
        }
    }

    /**
     * One "M-dd" key per grid column, in column order; index i here is column i in amViews and
     * pmViews.
     */
    private ArrayList<String> dateKeys = new ArrayList<String>();

    /**
     * Colours a cell for each schedule whose date ends with a column key; a date ending in "3-05"
     * lands in the column keyed "3-05". k is 0 for the morning cell and 1 for the afternoon cell.
     * Status "未放号" greys both cells. Otherwise the remaining count decides the label: -1 gives
     * "停诊", 0 or below -1 gives "约满", and above 0 gives "预约". Only a cell with a count above 0 is
     * made clickable.
     */
    private void fillScheduleStatus() {
        int colorHos = getResources().getColor(R.color.res_color_type_home_header);
        int colorUnclick = getResources().getColor(R.color.res_checkbox_uncheck);

        for (int j = 0; j < schedules.size(); j++) {
            final ListItemRegisterDoctorSchedule schedule = schedules.get(j);
            String s = schedule.date;
            for (int i = 0; i < dateKeys.size(); i++) {
                if (s.endsWith(dateKeys.get(i))) {
                    for (int k = 0; k < 2; k++) {
                        if ("未放号".equals(schedule.status)) {
                            (k == 0 ? amViews : pmViews).get(i).setTextSize(12);
                            (k == 0 ? amViews : pmViews).get(i).setText("未放号");
                            (k == 0 ? amViews : pmViews).get(i).setBackgroundColor(colorUnclick);
                        } else {
                            int ampm=k==0 ? schedule.amsyNumber : schedule.pmsyNumber;
                            if (ampm == -1) {
                                (k == 0 ? amViews : pmViews).get(i).setText("停诊");
                                (k == 0 ? amViews : pmViews).get(i).setBackgroundColor(colorUnclick);
                            } else if (ampm == 0) {
                                (k == 0 ? amViews : pmViews).get(i).setText("约满");
                                (k == 0 ? amViews : pmViews).get(i).setBackgroundColor(colorUnclick);
                            } else if (ampm > 0) {
                                (k == 0 ? amViews : pmViews).get(i).setText("预约");
                                (k == 0 ? amViews : pmViews).get(i).setBackgroundColor(colorHos);
                                (k == 0 ? amViews : pmViews).get(i).setOnClickListener(new DoctorDetailActivity$1(this, schedule, k));
                            } else {
                                (k == 0 ? amViews : pmViews).get(i).setText("约满");
                                (k == 0 ? amViews : pmViews).get(i).setBackgroundColor(colorUnclick);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds a blank first cell above the row labels, then seven day headings starting from tomorrow
     * in GMT+8. Each day also appends its key; month 3, day 5 gives "3-05".
     */
    private void addDateHeaders() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        TextView textView0 = new TextView(this);
        // Width 0 with weight 1 makes the blank cell and the seven day cells share the row width
        // equally.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        textView0.setLayoutParams(layoutParams);
        headerLayout.addView(textView0);
        for (int i = 0; i < 7; i++) {
            calendar.add(Calendar.DATE, 1);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
            dateKeys.add(month + "-" + (day < 10 ? "0" : "") + day);
            TextView textView = new TextView(this);
            textView.setLayoutParams(layoutParams);
            String week;
            switch (weekDay) {
                case Calendar.SUNDAY: {
                    week = "日";
                    break;
                }
                case Calendar.MONDAY: {
                    week = "一";
                    break;
                }
                case Calendar.TUESDAY: {
                    week = "二";
                    break;
                }
                case Calendar.WEDNESDAY: {
                    week = "三";
                    break;
                }
                case Calendar.THURSDAY: {
                    week = "四";
                    break;
                }
                case Calendar.FRIDAY: {
                    week = "五";
                    break;
                }
                // DAY_OF_WEEK only runs from SUNDAY to SATURDAY, so this branch is reached only
                // for Saturday.
                default: {
                    week = "六";
                    break;
                }
            }
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setTextSize(15);
            textView.setGravity(Gravity.CENTER);
            textView.setText("周" + week);
            dayViews.add(textView);
            headerLayout.addView(textView);
        }
    }

    /**
     * Adds a label cell followed by seven empty cells, one per date column. Cell i lines up with
     * dateKeys entry i.
     */
    private void addPeriodRow(boolean isAm) {
        TextView textView0 = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        textView0.setLayoutParams(layoutParams);
        textView0.setTextColor(getResources().getColor(R.color.black));
        textView0.setTextSize(15);
        textView0.setText(isAm ? "上午" : "下午");
        textView0.setGravity(Gravity.CENTER);
        (isAm ? amLayout : pmLayout).addView(textView0);
        for (int i = 0; i < 7; i++) {
            TextView textView = new TextView(this);
            // All cells in the row, including the label, share this one params object, so the
            // 1-pixel left margin applies to every one of them.
            layoutParams.setMargins(1, 0, 0, 0);
            textView.setLayoutParams(layoutParams);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setTextSize(15);
            textView.setGravity(Gravity.CENTER);
            (isAm ? amViews : pmViews).add(textView);
            (isAm ? amLayout : pmLayout).addView(textView);
        }
    }
}
