/*
 * Binds one time slot into a row of the expandable schedule list: the constructor finds the time
 * and source text views, and bind writes the slot's time and its source with a fixed label in
 * front.
 */
package com.lanrelor.rubik.registration.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R$id;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorScheduleTime;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter$ViewHolderFactory;

class ListItemRegisterDoctorShceduleTimeAdapter$ViewHolder implements FactoryAdapter$ViewHolderFactory {

    final ListItemRegisterDoctorShceduleTimeAdapter adapter;

    TextView timeText;
    TextView sourceText;

    public ListItemRegisterDoctorShceduleTimeAdapter$ViewHolder(
            ListItemRegisterDoctorShceduleTimeAdapter listItemRegisterDoctorShceduleTimeAdapter, View convertView) {
        super();

        this.adapter = listItemRegisterDoctorShceduleTimeAdapter;

        timeText = ButterKnife.findById(convertView, R$id.tv_time);
        sourceText = ButterKnife.findById(convertView, R$id.tv_source);
    }

    @Override
    public final void bind(Object element, int position) {
        ListItemRegisterDoctorScheduleTime time = (ListItemRegisterDoctorScheduleTime) element;
        timeText.setText(time.time);
        // The label is prepended on each bind, so a slot whose source is 3 shows the label
        // followed directly by 3.
        sourceText.setText("号源：" + time.source);
    }
}
