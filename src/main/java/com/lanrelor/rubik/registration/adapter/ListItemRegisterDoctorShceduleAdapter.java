/*
 * Shows one row per schedule day with its date and weekday, and lets each row expand into a nested
 * list of that day's time slots. init stores the day and its slot list in the holder, so the click
 * handlers act on whichever item was last bound to that holder. A tap on the expander builds a
 * slot adapter from that list and toggles the nested list. A tap on a slot starts RegisterActivity
 * with the day, the slot's clinic time and its source.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.RegisterActivity;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorScheduleTime;
import com.pelvofen.utils.ViewUtils;
import com.pelvofen.widget.LinearListView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterDoctorShceduleAdapter extends
		FactoryAdapter<ListItemRegisterDoctorSchedule> {

	/**
	 * The holders need this context to build the nested slot adapter and to start the registration
	 * screen.
	 */
	private Context context;

	public ListItemRegisterDoctorShceduleAdapter(Context context,
			List<ListItemRegisterDoctorSchedule> datas) {
		super(context, datas);
		this.context = context;
	}

	@Override
	protected ViewHolderFactory<ListItemRegisterDoctorSchedule> createFactory(
			View view) {
		return new ViewHolder(context, view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_register_doctor_schedule;
	}

	class ViewHolder implements ViewHolderFactory<ListItemRegisterDoctorSchedule>, View.OnClickListener, LinearListView.OnItemClickListener {
		TextView date;
		TextView week;
		LinearListView sche;
		LinearLayout more;
		private Context context;
		/**
		 * Tracks whether this holder's slot list is shown; it starts false, so the first tap shows
		 * the slots.
		 */
		boolean isShow = false;
		ListItemRegisterDoctorSchedule model;
		ArrayList<ListItemRegisterDoctorScheduleTime> times;

		public ViewHolder(Context context, View view) {
			this.context = context;
			date = ButterKnife.findById(view, R.id.tv_date);
			week = ButterKnife.findById(view, R.id.tv_week);
			sche = ButterKnife.findById(view, R.id.lv_sche);
			more = ButterKnife.findById(view, R.id.ll_sche);
		}

		@Override
		public void init(ListItemRegisterDoctorSchedule item, int position,
				FactoryAdapter<ListItemRegisterDoctorSchedule> adapter) {
			model = item;
			times = item.times;
			date.setText(item.date);
			week.setText(item.week);
			more.setOnClickListener(this);
			sche.setOnItemClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// The slot adapter is rebuilt from the current times on every tap, including a tap
			// that hides the list.
			sche.setAdapter(new ListItemRegisterDoctorShceduleTimeAdapter(
					context, times));
			// Trace: the first tap finds false, shows the list, sets true and puts the down arrow
			// on the weekday; the next tap hides the list and puts back the up arrow.
			if (isShow == true) {
				ViewUtils.setGone(sche, true);
				isShow = false;
				week.setCompoundDrawablesWithIntrinsicBounds(null, null,
						AppContext.appContext().getResources()
								.getDrawable(R.drawable.ico_arrow_up), null);
			} else {
				ViewUtils.setGone(sche, false);
				isShow = true;
				week.setCompoundDrawablesWithIntrinsicBounds(null, null,
						AppContext.appContext().getResources()
								.getDrawable(R.drawable.ico_arrow_down), null);

			}
		}

		@Override
		public void onItemClick(LinearListView parent, View view, int position,
				long id) {
			// The parent's adapter is the slot adapter set in onClick, so the item at this
			// position is a time slot.
			ListItemRegisterDoctorScheduleTime time = (ListItemRegisterDoctorScheduleTime) parent
					.getAdapter().getItem(position);
			// Passing model through putExtra requires the schedule model to be Serializable or
			// Parcelable.
			context.startActivity(new Intent(context, RegisterActivity.class)
					.putExtra("model", model)
					.putExtra("time", time.clinic_time)
					.putExtra("source", time.source));
		}

	}

}
