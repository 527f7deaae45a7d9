/*
 * Fills rows of queue entries with the queue number, the doctor and the clinic. When a doctor name
 * is present, the doctor view shows that name and the clinic name goes to the department view.
 * Otherwise the clinic name takes the doctor view's place and the department view gets a
 * common-registration tip.
 */
package com.lanrelor.rubik.registration.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.SequenceNumModel;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

public class ListItemSequenceNumAdapter extends
		FactoryAdapter<SequenceNumModel> {

	/**
	 * Needed to read the common-register tip string for rows that have no doctor.
	 */
	private Context mContext;

	public ListItemSequenceNumAdapter(Context context,
			List<SequenceNumModel> datas) {
		super(context, datas);
		mContext = context;
	}

	@Override
	protected ViewHolderFactory<SequenceNumModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_sequence_num;
	}

	class ViewHolder implements ViewHolderFactory<SequenceNumModel> {
		TextView sequence;
		TextView depart;
		TextView doctor;

		public ViewHolder(View view) {
			sequence = ButterKnife.findById(view, R.id.sequence_num);
			depart = ButterKnife.findById(view, R.id.dep_name);
			doctor = ButterKnife.findById(view, R.id.doc_name);
		}

		@Override
		public void init(SequenceNumModel item, int position,
				FactoryAdapter<SequenceNumModel> adapter) {
			sequence.setText(item.queueNo);
			depart.setVisibility(View.GONE);
			// isEmpty is true for both null and the empty string: a null doctorName with
			// clinicName Surgery shows Surgery in the doctor view and the tip in the department
			// view.
			if (TextUtils.isEmpty(item.doctorName)) {
				depart.setText(mContext.getString(R.string.tip_common_register));
				doctor.setText(item.clinicName);
			} else {
				doctor.setText(item.doctorName);
				depart.setText(item.clinicName);
			}
		}
	}
}
