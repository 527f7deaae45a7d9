/*
 * Binds one doctor schedule entry into a doctor list row. The constructor looks up the name,
 * position and header views once. bind then fills them for each element, switching between a
 * named-doctor look and a general-clinic look based on the entry's ghlb value.
 */
package com.lanrelor.rubik.registration.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.ListItemRegisterDoctorSchedule;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

class ListItemRegisterDoctorAdapter$ViewHolder implements FactoryAdapter.ViewHolderFactory {
    final ListItemRegisterDoctorAdapter adapter;
    TextView doctorName;
    TextView doctorPosition;
    ImageView doctorHeader;
    /**
     * Name size in pixels as laid out, read before any bind changes it, so a recycled row can be
     * put back to its original size.
     */
    private final float defaultNameTextSize;

    public ListItemRegisterDoctorAdapter$ViewHolder(ListItemRegisterDoctorAdapter listItemRegisterDoctorAdapter,
            View convertView) {
        super();
        this.adapter = listItemRegisterDoctorAdapter;
        doctorName = ButterKnife.findById(convertView, R.id.doctor_name);
        doctorPosition = ButterKnife.findById(convertView, R.id.doctor_position);
        doctorHeader = ButterKnife.findById(convertView, R.id.doctor_header);
        defaultNameTextSize = doctorName.getTextSize();
    }

    @Override
    public final void bind(Object element, int position) {
        ListItemRegisterDoctorSchedule doctorSchedule = (ListItemRegisterDoctorSchedule)
                element;
        doctorName.setText(doctorSchedule.doctorName);
        doctorPosition.setText(doctorSchedule.doctorPosition);
        // 普通门诊不显示医生头像
        if (doctorSchedule.ghlb.equals("1")) {
            doctorName.setText("普通门诊");
            // The one-argument setTextSize uses scaled pixels. The else branch must restore the
            // captured pixel size because the same row view may later show a named doctor.
            doctorName.setTextSize(20);
            doctorHeader.setVisibility(View.GONE);
        } else {
            doctorName.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultNameTextSize);
            doctorHeader.setVisibility(View.VISIBLE);
        }
        // Set on every bind in both branches, so every row shows the position in this fixed colour
        // constant.
        doctorPosition.setTextColor(-65536);
    }
}
