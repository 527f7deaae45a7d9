/*
 * Binds each time slot of a schedule day to a row showing its clinic time and its source. The day
 * adapter uses it as the adapter of its nested list when a row is expanded. Each holder looks up
 * its two text views once and then only sets their text in init.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorScheduleTime;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemRegisterDoctorShceduleTimeAdapter extends
		FactoryAdapter<ListItemRegisterDoctorScheduleTime> {
	
	public ListItemRegisterDoctorShceduleTimeAdapter(Context context,
			List<ListItemRegisterDoctorScheduleTime> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<ListItemRegisterDoctorScheduleTime> createFactory(
			View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_shcedule_time;
	}

	class ViewHolder implements
			ViewHolderFactory<ListItemRegisterDoctorScheduleTime> {
		TextView tv_time;
		TextView tv_source;

		public ViewHolder(View view) {
			tv_time = ButterKnife.findById(view, R.id.tv_time);
			tv_source = ButterKnife.findById(view, R.id.tv_source);
		}

		@Override
		public void init(ListItemRegisterDoctorScheduleTime item, int position,
				FactoryAdapter<ListItemRegisterDoctorScheduleTime> adapter) {
			tv_time.setText(item.clinic_time);
			// String concatenation turns a null source into the text null; a source of 5 shows the
			// fixed label followed by 5.
			tv_source.setText("号源：" + item.source);
		}

	}

}
