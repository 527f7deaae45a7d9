/*
 * Row holder for one schedule day, with date and week labels and a collapsible list of time slots
 * under them. Tapping the row runs onClick, which builds a time-slot adapter from times and
 * toggles the list's visibility and arrow icon, tracked by expanded. Tapping a slot runs
 * onItemClick, which starts RegisterActivity with schedule and that slot's time and source. Both
 * handlers read the times and schedule fields, so these must hold the row's data before the user
 * taps.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bonree.agent.android.harvest.crash.CrashTrail;
import com.bonree.agent.android.instrumentation.Instrumented;
import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.registration.R$drawable;
import com.lanrelor.rubik.registration.R$id;
import com.lanrelor.rubik.registration.RegisterActivity;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorScheduleTime;
import com.pelvofen.utils.ViewUtils;
import com.pelvofen.widget.LinearListView;
import com.pelvofen.widget.LinearListView$OnItemClickListener;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

@Instrumented
class ListItemRegisterDoctorShceduleAdapter$ViewHolder implements View.OnClickListener, LinearListView$OnItemClickListener,
        FactoryAdapter$ViewHolderFactory {
    final ListItemRegisterDoctorShceduleAdapter adapter;
    TextView dateText;
    TextView weekText;
    LinearListView scheduleList;
    LinearLayout scheduleLayout;
    private Context context;
    ArrayList times;
    ListItemRegisterDoctorSchedule schedule;
    /**
     * True while the time-slot list is visible; starts false in the constructor and flips on each
     * onClick.
     */
    boolean expanded;

    public ListItemRegisterDoctorShceduleAdapter$ViewHolder(ListItemRegisterDoctorShceduleAdapter listItemRegisterDoctorShceduleAdapter,
            Context con, View convertView) {
        super();
        this.adapter = listItemRegisterDoctorShceduleAdapter;
        expanded = false;
        this.context = con;
        dateText = ButterKnife.findById(convertView, R$id.tv_date);
        weekText = ButterKnife.findById(convertView, R$id.tv_week);
        scheduleList = ButterKnife.findById(convertView, R$id.lv_sche);
        scheduleLayout = ButterKnife.findById(convertView, R$id.ll_sche);
    }

    @Override
    public final void bind(Object object, int position) {

    }

    @Override
    public void onClick(View v) {
        // Reports the click to the crash-trail agent before any handling, tagged with the adapter
        // class.
        CrashTrail.getInstance().onClickEventEnter(v, ListItemRegisterDoctorShceduleAdapter.class);
        // A new adapter over times is set on every tap, whether collapsing or expanding, so an
        // opened list shows whatever times holds at that moment.
        ListItemRegisterDoctorShceduleTimeAdapter timeAdapter = new ListItemRegisterDoctorShceduleTimeAdapter(this.context, times);
        scheduleList.setAdapter(timeAdapter);

        // 展开/收起号源时段列表
        if (expanded) {
            // Collapsing hides the list and shows the up arrow; the else branch does the reverse,
            // so the first tap on a new holder expands the list.
            ViewUtils.setGone(scheduleList, true);
            expanded = false;
            weekText.setCompoundDrawablesWithIntrinsicBounds(null, null, AppContext.getInstance().getResources()
                    .getDrawable(R$drawable.ico_arrow_up), null);
        } else {
            ViewUtils.setGone(scheduleList, false);
            expanded = true;
            weekText.setCompoundDrawablesWithIntrinsicBounds(null, null, AppContext.getInstance().getResources()
                    .getDrawable(R$drawable.ico_arrow_down), null);
        }
    }

    @Override
    public final void onItemClick(LinearListView l, int position) {
        ListItemRegisterDoctorScheduleTime time = (ListItemRegisterDoctorScheduleTime) l
                .getAdapter().getItem(position);
        // The slot is read back from the list's own adapter, the one set in onClick. The whole
        // schedule goes as the model extra, next to the picked slot's time and source.
        context.startActivity(new Intent(context, RegisterActivity.class)
                .putExtra("model", schedule).putExtra("time", time.time)
                .putExtra("source", time.source));
    }
}
