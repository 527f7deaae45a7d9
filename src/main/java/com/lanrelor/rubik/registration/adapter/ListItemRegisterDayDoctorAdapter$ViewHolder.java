/*
 * Binds a doctor's name into the single text view of each row; the view is looked up once when the
 * holder is built.
 */
package com.lanrelor.rubik.registration.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.registration.R;
import com.lanrelor.rubik.registration.model.ListItemRegisterDayDoctorModel;

import butterknife.ButterKnife;
import zj.health.patient.adapter.FactoryAdapter;

class ListItemRegisterDayDoctorAdapter$ViewHolder implements FactoryAdapter.ViewHolderFactory {
        final ListItemRegisterDayDoctorAdapter adapter;
        TextView nameView;

        @Override
        public final void bind(Object item, int position) {
            ListItemRegisterDayDoctorModel model = (ListItemRegisterDayDoctorModel) item;
            nameView.setText(model.doctor);
        }

        public ListItemRegisterDayDoctorAdapter$ViewHolder(ListItemRegisterDayDoctorAdapter adapter, View view) {
            this.adapter = adapter;
            // The row layout is list_department_item, shared with the department list, so the text
            // view id comes from that layout.
            this.nameView = ButterKnife.findById(view, R.id.list_item_single_key_text);
        }
    }
