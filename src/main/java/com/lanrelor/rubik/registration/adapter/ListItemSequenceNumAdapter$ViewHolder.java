/*
 * Binds one queue-number entry into a row: the constructor finds the number, department and doctor
 * text views, and bind fills them from a SequenceNumModel. The text placed on each line depends on
 * whether the entry has a doctor name.
 */
package com.lanrelor.rubik.registration.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R$id;
import com.lanrelor.rubik.registration.R$string;
import com.lanrelor.rubik.registration.model.SequenceNumModel;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

class ListItemSequenceNumAdapter$ViewHolder implements FactoryAdapter$ViewHolderFactory {

    final ListItemSequenceNumAdapter adapter;
    TextView sequenceNumText;
    TextView depNameText;
    TextView doctorNameText;

    public ListItemSequenceNumAdapter$ViewHolder(ListItemSequenceNumAdapter listItemSequenceNumAdapter, View convertView) {
        super();
        this.adapter = listItemSequenceNumAdapter;
        sequenceNumText = ButterKnife.findById(convertView, R$id.sequence_num);
        depNameText = ButterKnife.findById(convertView, R$id.dep_name);
        doctorNameText = ButterKnife.findById(convertView, R$id.doc_name);
    }

    @Override
    public final void bind(Object element, int position) {
        SequenceNumModel model = (SequenceNumModel) element;

        sequenceNumText.setText(model.queueNo);
        // The department line is hidden on every bind, so of the two texts set below only the
        // doctor-name line and the queue number are visible.
        depNameText.setVisibility(View.GONE);
        // 无医生时按普通挂号显示科室
        if (TextUtils.isEmpty(model.doctorName)) {
            // An empty or null doctor name puts the clinic name on the doctor-name line; the
            // common-register text comes from the adapter's context resources.
            depNameText.setText(adapter.context.getString(R$string.tip_common_register));
            doctorNameText.setText(model.clinicName);
        } else {
            // With a doctor, the lines keep their plain meaning: doctor name on its line, clinic
            // name on the department line.
            doctorNameText.setText(model.doctorName);
            depNameText.setText(model.clinicName);
        }
    }
}
